/*
 * Carries the same three nullable fields as DefaultCache, stored in ThumbnailsCache's high entry.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.videoalerts

data class HighCache (
    val height: Int?,
    val url: String?,
    val width: Int?
)
