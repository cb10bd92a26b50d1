/*
 * Serializable RSS channel data: items, title, description and build date, all nullable.
 */
package com.zalmeno.bromleypermanence.business.domain.model.rss

import java.io.Serializable

data class ChannelModel(
    var items: List<ItemModel>?,
    var lastBuildDate: String?,
    var title: String?,
    var description: String?,
) : Serializable
