/*
 * Holds a tile's display values, metadata and layout; every field may be null except
 * parentSectionColumnCount, which callers must always supply.
 */
package com.zalmeno.bromleypermanence.business.domain.model.organisation

data class TileModel (

    val title: String?,

    val image: String?,

    val iconImage: String?,

    val backgroundColor: String?,

    val textColor: String?,

    val metaDataModel: MetaDataModel?,

    val itemLayoutModel: ItemLayoutModel?,

    val order: Int?,

    val parentSectionColumnCount: Int

)
