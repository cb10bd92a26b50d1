/*
 * Mutable cached RSS channel with a nullable item list and nullable description, build date and
 * title strings.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.rss

data class ChannelCache (
    var items: List<ItemCache>?,
    var description: String?,
    var lastBuildDate: String?,
    var title: String?)
