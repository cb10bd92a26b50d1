/*
 * Shows a list of RSS items in a RecyclerView and lets callers filter it by title. setData stores
 * the given list both as the shown list and as the full copy. The filter searches the full copy
 * and publishes its matches as the new shown list, so an empty query brings every item back. Each
 * row binds the item's title and date, takes text and card colours from the optional theme, loads
 * the layout's logo into its image and reports clicks through the optional Interaction callback.
 */
package com.zalmeno.bromleypermanence.framework.presentation.rss

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.ViewTarget
import com.zalmeno.bromleypermanence.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.business.domain.model.rss.ItemModel
import com.zalmeno.bromleypermanence.databinding.RecyclerViewRssLayoutBinding
import com.zalmeno.bromleypermanence.util.extensionfunctions.setCardBackgroundColourFun
import com.zalmeno.bromleypermanence.util.extensionfunctions.setTextColourFun
import java.util.Locale

/**
 * Any of the three constructor values may be null: without a theme no colours are set, without an
 * interaction a click does nothing, and without a layout there is no logo URL to load.
 */
class RssAdapter(
    private val interaction: Interaction? = null,
    private val theme: ThemeModel? = null,
    private val layout: LayoutPayloadModel? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Filterable {

    private var viewItem = 0
    private val viewProgress = 1
    /**
     * rssList is what the adapter counts and binds, while rssListAll keeps the last list passed to
     * setData so that each filter pass starts from the full set.
     */
    private var rssList = listOf<ItemModel>()
    private var rssListAll = listOf<ItemModel>()
    private val rssFilter = RssFilter()

    inner class RssViewHolder(
        private val binding: RecyclerViewRssLayoutBinding,
        private val interaction: Interaction?
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(rss: ItemModel): ViewTarget<ImageView, Drawable> {
            itemView.setOnClickListener {
                // The position is read when the click happens rather than when the row is bound,
                // so it follows the row if it has moved since.
                interaction?.onItemSelected(absoluteAdapterPosition, rss)
            }

            // Colours are applied only when a theme was given; otherwise the row keeps the colours
            // from its inflated layout.
            theme?.apply {
                binding.title.setTextColourFun(theme.textModel?.primaryColor)
                binding.rssDate.setTextColourFun(theme.textModel?.secondaryColor)
                binding.rssCv.setCardBackgroundColourFun(theme.interfaceModel?.secondaryColor)
            }


            binding.title.text = rss.title
            // Keep only the leading part of the date string
            if (!rss.pubDate.isNullOrEmpty()) {
                binding.rssDate.text = rss.pubDate?.substring(0, 16)
            } else {
                // The date is blanked explicitly because holders are recycled, and without this a
                // row would keep the date of the item it showed before.
                binding.rssDate.text = ""
            }

            // Every row loads the same logo from the layout model, not an image taken from the
            // item, and onBindViewHolder does not use the returned target.
            return Glide.with(itemView.context)
                .load(layout?.logoUrlsModel?.logoImageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.rssImage)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = RecyclerViewRssLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RssViewHolder(binding, interaction)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RssViewHolder -> {
                holder.bind(rssList[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return rssList.size
    }



    /**
     * The last position gets the progress type only when the size is a multiple of ten: with 20
     * items position 19 gives 1 and every other position gives 0, and with 15 items every position
     * gives 0. onCreateViewHolder does not read the type, so it builds an RssViewHolder either
     * way.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == rssList.size - 1 && rssList.size % 10 == 0) {
            viewProgress
        } else viewItem
    }

    fun setData(currentRssList: List<ItemModel>) {
        rssList = currentRssList
        rssListAll = currentRssList
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return rssFilter
    }

    inner class RssFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList = ArrayList<ItemModel>()

            if (constraint.toString().isEmpty()) {
                filteredList.addAll(rssListAll)
            } else {
                // Matching is a case-insensitive substring test on the title in the default
                // locale, and items with a null title never match. For example, the query "park"
                // keeps the title "New Park Opening".
                for (item in rssListAll) {
                    if (constraint != null &&
                        item.title?.lowercase(Locale.getDefault())
                            ?.contains(constraint.toString().lowercase(Locale.getDefault())) == true
                    ) {
                        filteredList.add(item)
                    }
                }
            }

            return FilterResults().apply { values = filteredList }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Only the shown list is replaced, while rssListAll stays whole so the next query
            // searches all items again.
            rssList = results?.values as List<ItemModel>
            notifyDataSetChanged()
        }

    }

    interface Interaction {
        fun onItemSelected(position: Int, rss: ItemModel)
    }
}
