/*
 * Holds a cached page: its title, icon and list of content items, all nullable.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation

data class PageCache(
    val contentItems: List<ContentItemCache>?,
    val icon: String?,
    val title: String?
)
