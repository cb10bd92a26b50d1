/*
 * Renders a home page layout as a vertical list of sections, each drawn as a nested grid
 * RecyclerView or a horizontal ViewPager2 carousel. The adapter holds one LayoutPayloadModel, set
 * by updateAdapterList, and the count, type and bind methods all read its sectionModels by
 * position, so that method must run before the list is first laid out. getItemViewType maps each
 * section's type to an int, and onCreateViewHolder turns that int into a grid, carousel or empty
 * holder. Each holder's bind builds a child adapter for the section's tiles and forwards tile
 * clicks to the interaction passed in at construction.
 */
package com.zalmeno.bromleypermanence.framework.presentation.homepage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.SectionModel
import com.zalmeno.bromleypermanence.databinding.RvCarouselParentBinding
import com.zalmeno.bromleypermanence.databinding.RvEmptyBinding
import com.zalmeno.bromleypermanence.databinding.RvGridParentBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.HorizontalMarginItemDecoration
import com.zalmeno.bromleypermanence.framework.presentation.common.setTextColourHex
import com.zalmeno.bromleypermanence.util.TileViewTypeEnum
import kotlin.math.abs

class HomeAdapter(
    private var carouselTileInteraction: CarouselAdapter.CarouselTileInteraction? = null,
    private var gridTileInteraction: GridAdapter.GridTileInteraction? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until updateAdapterList runs; getItemCount, getItemViewType and the binds dereference
     * it with !!, so they throw if the list asks for data before then.
     */
    private var layout: LayoutPayloadModel? = null
    private val gridType = 1
    private val carouselType = 2
    private val listType = 3

    private val viewPool = RecyclerView.RecycledViewPool()

    /**
     * The id is the position itself, so it marks a slot rather than a section and moves to another
     * section when sections are reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The ints compared here must match those getItemViewType returns; any value other than
     * gridType or carouselType, listType included, yields an EmptyViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == gridType) {
            val binding = RvGridParentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            GridParentViewHolder(binding, gridTileInteraction)

        } else if (viewType == carouselType) {
            val binding = RvCarouselParentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CarouselParentViewHolder(binding, carouselTileInteraction)

        } else {
            val binding = RvEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            EmptyViewHolder(binding)
        }
    }

    /**
     * EmptyViewHolder is never bound, so it shows only its inflated layout.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GridParentViewHolder) {
            holder.bind(layout!!.sectionModels!![position])
        } else if (holder is CarouselParentViewHolder) {
            holder.bind(layout!!.sectionModels!![position])
        }
    }

    // Parent Grid ViewHolder
    inner class GridParentViewHolder(private val binding: RvGridParentBinding, private val gridTileInteraction: GridAdapter.GridTileInteraction?
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(section: SectionModel): RvGridParentBinding {

            val theme = layout?.themeModel

            // Hidden first because holders are recycled; the header shows again only when a theme
            // exists and the section has a non-empty title.
            binding.headerTitle.visibility = View.GONE
            if (theme != null) {
                theme.textModel.let {
                    if (!section.title.isNullOrEmpty()) {
                        binding.headerTitle.visibility = View.VISIBLE
                        binding.headerTitle.text = section.title
                        binding.headerTitle.setTextColourHex(it?.headerColor)
                    }
                }
            }

            // A section without item layout data falls back to a single column.
            val numColumns = section.itemLayoutModel?.columnCount ?: 1

            // Set the LayoutManager for the nested RecyclerView
            val layoutManager = GridLayoutManager(itemView.context, numColumns)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Clamps each tile's span to the grid width: with 3 columns, a columnSpace of
                    // 2 spans 2 and a columnSpace of 5 spans 3. Every tile must carry an
                    // itemLayoutModel or this throws.
                    val columnSpace = section.tileModels!![position].itemLayoutModel!!.columnSpace

                    // A tile never spans more than the section's column count
                    return if (columnSpace <= numColumns) {
                        section.tileModels!![position].itemLayoutModel!!.columnSpace
                    } else {
                        numColumns
                    }
                }
            }

            // Set the adapter for the nested RecyclerView
            binding.rvGrid.apply {
                this.layoutManager = layoutManager
                // A new child adapter is built on every bind from the section's tiles and its
                // order value, both of which must be non-null.
                adapter = GridAdapter(
                    gridTileInteraction,
                    section.tileModels!!,
                    section.order!!
                )
            }

            // Tapping the section container reports the first tile at index 0, so the section
            // needs at least one tile.
            itemView.setOnClickListener {
                gridTileInteraction?.onGridTileClicked(0, section.tileModels!![0])
            }
            return binding
        }
    }

    // Parent Carousel ViewHolder
    inner class CarouselParentViewHolder(private val binding: RvCarouselParentBinding, private val carouselTileInteraction: CarouselAdapter.CarouselTileInteraction?
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(section: SectionModel): RvCarouselParentBinding {

            // Initialize the inner RecyclerView for the carousel
            binding.rvCarousel.apply {
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                // Keeps one page on each side laid out, so neighbours exist to be drawn beside the
                // current page once the transformer shifts them.
                offscreenPageLimit = 1

                adapter = CarouselAdapter(carouselTileInteraction, section.tileModels!!)
            }

            val pageMarginPx = binding.rvCarousel.resources.getDimension(R.dimen._20sdp)
            val offsetPx = binding.rvCarousel.resources.getDimension(R.dimen._20sdp)

            // Set the PageTransformer
            val pageTransformer = ViewPager2.PageTransformer { page, position ->
                val offset = position * -(offsetPx + pageMarginPx)

                // position is the page's offset from the current page; at position 1 the page is
                // moved back by offsetPx + pageMarginPx (20sdp each, 40sdp in all), at 0 it stays
                // put.
                page.translationX = offset

                val scaleFactor = 0.25f

                // Height shrinks by a quarter per page of distance: scaleY is 1 at position 0,
                // 0.875 at 0.5 and 0.75 at 1.
                page.scaleY = 1 - (scaleFactor * abs(position))
            }

            binding.rvCarousel.setPageTransformer(pageTransformer)

            // bind runs again each time the holder is reused, and adding the decoration each time
            // would stack margins, so it is added only once.
            if (binding.rvCarousel.itemDecorationCount == 0) {
                binding.rvCarousel.addItemDecoration(HorizontalMarginItemDecoration(itemView.context, R.dimen._20sdp))
            }

            itemView.setOnClickListener {
                // currentItem is read at click time, so the index and tile reported are those of
                // the page showing when tapped.
                carouselTileInteraction?.onCarouselTileClicked(binding.rvCarousel.currentItem, section.tileModels!![binding.rvCarousel.currentItem])
            }

            return binding
        }
    }

    private class EmptyViewHolder(
        private val binding: RvEmptyBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(): RvEmptyBinding {
            return binding
        }
    }

    override fun getItemCount(): Int {
        // Both branches give the list size, so an empty list yields 0 either way.
        return if (layout!!.sectionModels!!.isNotEmpty()) layout!!.sectionModels!!.size
        else 0
    }

    override fun getItemViewType(position: Int): Int {
        // A section type that is neither grid nor carousel is drawn as a grid.
        return when (layout!!.sectionModels!![position].sectionType) {
            TileViewTypeEnum.GRID.type -> TileViewTypeEnum.GRID.int
            TileViewTypeEnum.CAROUSEL.type -> TileViewTypeEnum.CAROUSEL.int
            else -> TileViewTypeEnum.GRID.int
        }
    }

    /**
     * Replaces the whole layout and redraws every section, so each visible section rebuilds its
     * nested adapter on rebind.
     */
    fun updateAdapterList(updatedLayout: LayoutPayloadModel) {
        layout = updatedLayout
        notifyDataSetChanged()
    }

}
