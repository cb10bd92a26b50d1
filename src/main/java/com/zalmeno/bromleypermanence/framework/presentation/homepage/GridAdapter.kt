/*
 * Shows one section's tiles as clickable cards in a RecyclerView, with optional click callbacks.
 * Each GridViewHolder records its card's inflated height once. On every bind it either sets a
 * fixed height or restores that recorded height, depending on the section index and the tile's
 * position. It then fills the title, colours, background and icon images, and the blur overlay.
 * The overlay is shown only when the tile has a background image.
 */
package com.zalmeno.bromleypermanence.framework.presentation.homepage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.organisation.TileModel
import com.zalmeno.bromleypermanence.databinding.RvHomeTileBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.loadImageWithDateSignature
import com.zalmeno.bromleypermanence.framework.presentation.common.setTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setTileBackgroundColourHex

/**
 * sectionIndex is fixed per adapter and only decides the tile-height rule in bind; the list is
 * never replaced.
 */
class GridAdapter(
    private val gridTileInteraction: GridTileInteraction? = null,
    private val gridList: List<TileModel>,
    private val sectionIndex: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface GridTileInteraction {
        fun onGridTileClicked(position: Int, tile: TileModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rvHomeTileBinding =
            RvHomeTileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GridViewHolder(rvHomeTileBinding, gridTileInteraction)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GridViewHolder -> {
                holder.bind(gridList[position])
            }
        }
    }

    override fun getItemCount(): Int = gridList.size

    inner class GridViewHolder(
        private val binding: RvHomeTileBinding,
        private val gridTileInteraction: GridTileInteraction?
    ) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var tileParams: ViewGroup.LayoutParams
        /**
         * This is captured from the freshly inflated layout, before any bind changes it, so a
         * recycled holder can return to the original height.
         */
        private val layoutHeight = binding.tileCv.layoutParams.height
        fun bind(tile: TileModel) = binding.apply {
            // tileParams points to the card's own layout params object, so the height changes
            // below modify it in place.
            tileParams = tileCv.layoutParams

            tileCv.setOnClickListener {
                gridTileInteraction?.onGridTileClicked(absoluteAdapterPosition, tile)
            }

            // In the first section, every tile but the last gets a fixed height
            if (sectionIndex == 0 && absoluteAdapterPosition != gridList.lastIndex) {
                // With five tiles in section 0, positions 0 to 3 get the _200sdp height and
                // position 4 keeps the layout height.
                tileParams.height =
                    itemView.resources.getDimension(R.dimen._200sdp).toInt()
            } else {
                // Holders are reused across positions, so this branch has to restore the height a
                // previous bind may have changed.
                tileParams.height = layoutHeight
            }

            title.text = tile.title
            title.setTextColourHex(tile.textColor)
            tileCv.setTileBackgroundColourHex(tile.backgroundColor)
            tileBackgroundImage.loadImageWithDateSignature(tile.image)
            tileIcon.loadImageWithDateSignature(tile.iconImage)

            // For a null or empty image the blur view becomes INVISIBLE rather than GONE, so it
            // still takes up layout space.
            if (tile.image.isNullOrEmpty()) {
                blurView.visibility = View.INVISIBLE
            } else {
                blurView.visibility = View.VISIBLE
                // The radius and overlay colour are set again on every bind, whichever tile the
                // holder showed before.
                blurView.setBlurRadius(80f)
                blurView.setOverlayColor(ContextCompat.getColor(itemView.context, R.color.blur_colour))
            }
        }
    }
}
