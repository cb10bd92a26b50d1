/*
 * Describes one page, with its title, icon and content items, all nullable.
 */
package com.zalmeno.bromleypermanence.business.domain.model.organisation

data class PageModel(
    val contentItemModels: List<ContentItemModel>?,
    val icon: String?,
    val title: String?
)
