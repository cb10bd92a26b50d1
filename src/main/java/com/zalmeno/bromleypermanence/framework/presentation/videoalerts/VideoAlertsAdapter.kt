/*
 * Shows video items in a RecyclerView, each row with a themed title, a formatted publish date and
 * a Glide-loaded thumbnail, and filters them by title. setData stores one list as both the full
 * source and the displayed list. VideoFilter searches the full source and replaces only the
 * displayed list, so getItemCount and onBindViewHolder follow the latest filter result until
 * setData is called again. Row clicks go to the optional Interaction with the row's position and
 * item.
 */
package com.zalmeno.bromleypermanence.framework.presentation.videoalerts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.business.domain.model.videoalerts.ItemModel
import com.zalmeno.bromleypermanence.business.domain.util.DateUtil
import com.zalmeno.bromleypermanence.databinding.RecyclerViewVideoalertsLayoutBinding
import com.zalmeno.bromleypermanence.util.extensionfunctions.setCardBackgroundColourFun
import com.zalmeno.bromleypermanence.util.extensionfunctions.setTextColourFun

class VideoAlertsAdapter(
    private val dateUtil: DateUtil,
    private val interaction: Interaction? = null,
    private val theme: ThemeModel?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * The list currently shown; its size is the item count and its indices are the binding
     * positions.
     */
    private var videoList: List<ItemModel> = emptyList()
    /**
     * Full unfiltered list that every search starts from, so narrowing a query never loses items.
     */
    private var videoListAll: List<ItemModel> = emptyList()
    /**
     * One filter instance, returned by getFilter for every caller.
     */
    private val videoFilter = VideoFilter()

    interface Interaction {
        fun onItemSelected(position: Int, video: ItemModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding =
            RecyclerViewVideoalertsLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return VideoAlertsViewHolder(binding, interaction)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VideoAlertsViewHolder -> {
                // The position indexes the filtered list, not videoListAll.
                holder.bind(videoList.get(position))
            }
        }
    }

    override fun getItemCount() = videoList.size

    inner class VideoAlertsViewHolder
    constructor(
        private val binding: RecyclerViewVideoalertsLayoutBinding,
        private val interaction: Interaction?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ItemModel) = with(itemView) {
            setOnClickListener {
                // The position is read when the click happens, while the item is the one captured
                // at bind time.
                interaction?.onItemSelected(absoluteAdapterPosition, item)
            }

            // With a null theme no colours are set here, so the layout's own colours stay.
            theme?.let { theme ->

                binding.videoTitle.setTextColourFun(theme.textModel?.primaryColor)

                binding.videoDate.setTextColourFun(theme.textModel?.secondaryColor)

                binding.videoCv.setCardBackgroundColourFun(theme.interfaceModel?.secondaryColor)
            }

            // A null or empty publishedAt hides the date. INVISIBLE keeps its space, and the else
            // branch is needed because recycled holders may still show an older row's date.
            if (!item.snippet?.publishedAt.isNullOrEmpty()) {
                binding.videoDate.visibility = View.VISIBLE
                // The raw value goes through removeServerTimeStampFromT before
                // formatStringDateToDDMMMYYYY.
                binding.videoDate.text =
                    dateUtil.formatStringDateToDDMMMYYYY(
                        dateUtil.removeServerTimeStampFromT(item.snippet?.publishedAt)
                    )
            } else {
                binding.videoDate.visibility = View.INVISIBLE
            }

            binding.videoTitle.text = item.snippet?.title

            Glide
                .with(itemView.context)
                .load(item.snippet?.thumbnails?.high?.url)
                .into(binding.thumbNail)
        }
    }

    /**
     * Resets any active filter, because both fields now point at the new list.
     */
    fun setData(currentRssList: List<ItemModel>) {
        videoList = currentRssList
        videoListAll = currentRssList
        notifyDataSetChanged()
    }

    inner class VideoFilter : Filter() {
        /**
         * Filter runs this off the main thread and hands the result to publishResults.
         */
        override fun performFiltering(charSeq: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            var rssListDisplay = ArrayList<ItemModel>()

            // An empty query copies the whole source list.
            if (charSeq.toString().isEmpty()) {
                rssListDisplay.addAll(videoListAll)
            } else {
                for (data in videoListAll) {
                    // Case-insensitive substring match, so "flood" matches the title "Flood
                    // Warning Update". Items with a null snippet or title never match.
                    if (charSeq != null && data.snippet?.title?.lowercase()
                            ?.contains(charSeq.toString().lowercase()) == true
                    ) {
                        rssListDisplay.add(data)
                    }
                }
            }

            filterResults.values = rssListDisplay
            return filterResults
        }

        override fun publishResults(charSeq: CharSequence?, results: FilterResults?) {
            // Runs on the main thread and swaps in the filtered list before redrawing.
            videoList = results?.values as List<ItemModel>
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter = videoFilter
}
