/*
 * Describes one cached tile: optional title, images, colours, order and parent column count, with
 * required metadata and item layout objects.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation

data class TileCache (
    val title: String?,
    val image: String?,
    val iconImage: String?,
    val backgroundColor: String?,
    val textColor: String?,
    val metadata: MetaDataCache,
    val itemLayout: ItemLayoutCache,
    val order: Int?,
    val parentSectionColumnCount: Int?
)
