/*
 * Holds a nullable height, URL and width, stored as ThumbnailsCache's default entry.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.videoalerts

data class DefaultCache (
    val height: Int?,
    val url: String?,
    val width: Int?
)
