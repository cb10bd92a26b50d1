/*
 * Immutable holder of section fields, where parentSectionColumnCount is a required Int but order
 * may be null.
 */
package com.zalmeno.bromleypermanence.business.domain.model.organisation

data class SectionModel(
        val id: String?,
        val parentSectionColumnCount: Int,
        val itemLayoutModel: ItemLayoutModel?,
        val order: Int?,
        val sectionType: String?,
        val tileModels: List<TileModel>?,
        val title: String?
)
