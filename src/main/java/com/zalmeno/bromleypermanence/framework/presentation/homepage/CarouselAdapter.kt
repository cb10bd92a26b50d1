/*
 * Shows a fixed list of tile models as clickable carousel cards in a RecyclerView.
 * onCreateViewHolder inflates one card binding per holder and hands it the optional click
 * listener. onBindViewHolder passes the tile at the bound position to CarouselViewHolder.bind,
 * which fills the title, its colours and two images. Clicks report back to the listener with the
 * tile and its current adapter position.
 */
package com.zalmeno.bromleypermanence.framework.presentation.homepage

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalmeno.bromleypermanence.business.domain.model.organisation.TileModel
import com.zalmeno.bromleypermanence.databinding.RvCarouselTileBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.loadImageWithDateSignature
import com.zalmeno.bromleypermanence.framework.presentation.common.setCardBackgroundColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setTextColourHex

/**
 * The tile list is read-only and this adapter has no way to replace it, so the item count stays
 * the same for its whole life; the interaction may be null, in which case clicks do nothing.
 */
class CarouselAdapter(
    private val carouselTileInteraction: CarouselTileInteraction? = null,
    private val carouselTileList: List<TileModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface CarouselTileInteraction {
        fun onCarouselTileClicked(position: Int, tile: TileModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rvCarouselTileBinding = RvCarouselTileBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Every holder gets the same interaction instance; there is only one view type.
        return CarouselViewHolder(rvCarouselTileBinding, carouselTileInteraction)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only CarouselViewHolder is bound; any other holder type would be left as it is.
        when (holder) {
            is CarouselViewHolder -> {
                holder.bind(carouselTileList[position])
            }
        }
    }

    override fun getItemCount(): Int = carouselTileList.size

    inner class CarouselViewHolder(private val binding: RvCarouselTileBinding, private val carouselTileInteraction: CarouselTileInteraction?) : RecyclerView.ViewHolder(binding.root) {
        fun bind(tile: TileModel) = binding.apply {
            carouselCv.setOnClickListener {
                // The position is read when the click happens, not when the holder is bound, so it
                // matches the card's current position.
                carouselTileInteraction?.onCarouselTileClicked(absoluteAdapterPosition, tile)
            }
            title.text = tile.title
            title.setTextColourHex(tile.textColor)
            carouselCv.setCardBackgroundColourHex(tile.backgroundColor)
            setTileBackgroundImage(binding, tile.image)
            setTileIconImage(binding, tile.iconImage)
        }
    }

    /**
     * Both image helpers receive a nullable URL and pass it straight to
     * loadImageWithDateSignature.
     */
    private fun setTileBackgroundImage(binding: RvCarouselTileBinding, image: String?) {
        binding.backgroundImage.loadImageWithDateSignature(image)
    }

    private fun setTileIconImage(binding: RvCarouselTileBinding, image: String?) {
        binding.tileIcon.loadImageWithDateSignature(image)
    }
}
