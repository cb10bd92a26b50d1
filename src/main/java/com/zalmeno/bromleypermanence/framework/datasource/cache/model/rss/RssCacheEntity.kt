/*
 * Cached RSS record keyed by a non-null id, with an optional channel and its own optional item
 * list.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.rss

data class RssCacheEntity (
    var id: String,
    var channel: ChannelCache?,
    var item: List<ItemCache>?
)
