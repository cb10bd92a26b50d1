/*
 * Holds a nullable height, URL and width, stored in ThumbnailsCache's medium entry.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.videoalerts

data class MediumCache (
    val height: Int?,
    val url: String?,
    val width: Int?
)
