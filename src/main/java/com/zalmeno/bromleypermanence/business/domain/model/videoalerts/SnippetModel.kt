/*
 * Holds one item's descriptive fields, every one nullable, with nested resource-id and thumbnail
 * models; data-class equality compares all nine.
 */
package com.zalmeno.bromleypermanence.business.domain.model.videoalerts

data class SnippetModel(
    val channelId: String?,
    val channelTitle: String?,
    val description: String?,
    val playlistId: String?,
    val position: Int?,
    val publishedAt: String?,
    val resourceId: ResourceIdModel?,
    val thumbnails: ThumbnailsModel?,
    val title: String?
)
