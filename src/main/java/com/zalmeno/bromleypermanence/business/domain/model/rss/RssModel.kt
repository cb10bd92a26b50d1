/*
 * RSS result: string id, optional channel and optional item list.
 */
package com.zalmeno.bromleypermanence.business.domain.model.rss

data class RssModel(
    var id: String,
    var channel: ChannelModel?,
    var item: List<ItemModel>?
)
