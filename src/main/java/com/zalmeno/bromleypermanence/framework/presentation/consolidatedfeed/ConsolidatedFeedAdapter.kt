/*
 * Shows consolidated feed entries in a RecyclerView, each row styled from the organisation theme
 * with a formatted date, a title and a thumbnail. The hosting screen pushes a new list through
 * updateList, which redraws every row. onBindViewHolder reads entries by position through
 * getFeedItem. The view holder turns a row tap into an adapter position and hands the matching
 * entry to onFeedItemClicked.
 */
package com.zalmeno.bromleypermanence.framework.presentation.consolidatedfeed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalmeno.bromleypermanence.business.domain.model.consolidatedfeed.ConsolidatedFeedListModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.business.domain.util.DateUtil
import com.zalmeno.bromleypermanence.databinding.RecyclerViewConsolidatedFeedItemBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.glideLoadConsolidatedFeedRSSIcons
import com.zalmeno.bromleypermanence.framework.presentation.common.glideLoadConsolidatedFeedYouTubeIcons
import com.zalmeno.bromleypermanence.framework.presentation.common.setCardBackgroundColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setTextColourHex

class ConsolidatedFeedAdapter(
    private val theme: ThemeModel?,
    private val dateUtil: DateUtil
    ): RecyclerView.Adapter<ConsolidatedFeedAdapter.ConsolidatedFeedViewHolder>() {

    /**
     * Replaced as a whole by updateList and starts empty, so no rows show until the first update.
     */
    private var list: List<ConsolidatedFeedListModel> = listOf()

    /** Invoked with the feed item whose view was clicked. */
    var onFeedItemClicked: ((ConsolidatedFeedListModel) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ConsolidatedFeedViewHolder {
        val binding = RecyclerViewConsolidatedFeedItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ConsolidatedFeedViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (list.isNotEmpty()) {
            list.size
        } else {
            0
        }
    }

    /**
     * Returns null only when the list is empty; for a non-empty list the position is indexed
     * directly, so it must lie between 0 and size minus 1.
     */
    fun getFeedItem(position: Int): ConsolidatedFeedListModel? {
        return when {
            list.isNotEmpty() -> list[position]
            else -> null
        }
    }

    fun updateList(updatedList: List<ConsolidatedFeedListModel>) {
        list = updatedList
        // Every visible row is rebound, since no per-item difference between the old and new lists
        // is computed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ConsolidatedFeedViewHolder, position: Int) {
        val item = getFeedItem(position)

        // Binding happens only when both the entry and the theme are non-null; otherwise the
        // holder is left as it was.
        item?.apply {
            theme?.apply {

                with(holder.binding) {

                    // INVISIBLE rather than GONE keeps the date's space in the row whether or not
                    // a date is present.
                    if (!pubDate.isNullOrEmpty()) {
                        date.visibility = View.VISIBLE
                        // Only the first ten characters of pubDate are passed to the formatter, so
                        // pubDate is expected to start with a ten-character date part.
                        date.text =
                            dateUtil.formatStringDateToDDMMMYYYY(pubDate.substring(0,10))
                    } else
                        date.visibility = View.INVISIBLE

                    consolidatedFeedRvTitle.text = title

                    setCardBackgroundColourHex(
                        consolidatedFeedIconCv,
                        interfaceModel?.accentColor
                    )

                    setTextColourHex(date, interfaceModel?.primaryColor)

                    setCardBackgroundColourHex(
                        consolidatedFeedCv,
                        interfaceModel?.secondaryColor
                    )

                    // Only the exact value youtube selects the YouTube icon loader; any other
                    // feedType, including null, goes through the RSS loader.
                    if (feedType == "youtube") {
                        glideLoadConsolidatedFeedYouTubeIcons(
                            consolidatedFeedImage,
                            thumbnail,
                            true
                        )
                    } else {
                        glideLoadConsolidatedFeedRSSIcons(
                            consolidatedFeedImage,
                            thumbnail,
                            true)
                        }
                    }
                }
            }
        }

    inner class ConsolidatedFeedViewHolder(
            val binding: RecyclerViewConsolidatedFeedItemBinding
            ) : RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // A view that is being removed or is not yet laid out reports NO_POSITION; without
                // this check that value would be used to index the list.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val feed = getFeedItem(absoluteAdapterPosition)
                if (feed != null) {
                    onFeedItemClicked?.invoke(feed)
                }
            }
        }
    }
}
