/*
 * RSS item holding nullable link, title and publication date strings.
 */
package com.zalmeno.bromleypermanence.business.domain.model.rss

data class ItemModel (
    var link: String?,
    var title: String?,
    var pubDate: String?,
)
