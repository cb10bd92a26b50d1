/*
 * Holds a content item's role, links and video id; any field may be null.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation

data class ContentItemCache(
    val role: String?,
    val url: String?,
    val headerImageUrl: String?,
    val videoId: String?,
)
