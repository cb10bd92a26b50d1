/*
 * Describes a section with nullable tiles, title and ordering values; itemLayout is its only
 * required property.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation

data class SectionCache(
    val id: String?,
    val parentSectionColumnCount: Int?,
    val itemLayout: ItemLayoutCache,
    val order: Int?,
    val sectionType: String?,
    val tiles: List<TileCache>?,
    val title: String?
)
