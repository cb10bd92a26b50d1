/*
 * Sits under ItemCache and links ResourceIdCache and ThumbnailsCache; every field is nullable, so
 * readers must null-check each level.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.videoalerts

data class SnippetCache (
    val channelId: String?,
    val channelTitle: String?,
    val description: String?,
    val playlistId: String?,
    val position: Int?,
    val publishedAt: String?,
    val resourceId: ResourceIdCache?,
    val thumbnails: ThumbnailsCache?,
    val title: String?
)
