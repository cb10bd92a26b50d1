/*
 * Callback contract for reacting to a tapped Groupie bindable item.
 */
package com.zalmeno.bromleypermanence.util.tilemenuhelpers

import com.xwray.groupie.viewbinding.BindableItem

interface TileItemClickedListener {

    fun onTileClicked(item: BindableItem<*>)

}
