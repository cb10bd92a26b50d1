/*
 * Groups the three image-size records, each of which may be null on its own.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.videoalerts

data class ThumbnailsCache (
    val default: DefaultCache?,
    val high: HighCache?,
    val medium: MediumCache?
)
