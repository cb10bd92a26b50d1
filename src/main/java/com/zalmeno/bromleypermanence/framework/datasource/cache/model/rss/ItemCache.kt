/*
 * Mutable cached RSS item that holds only a nullable link, title and publication date string.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.rss

data class ItemCache (
    var link: String?,
    var title: String?,
    var pubDate: String?)
