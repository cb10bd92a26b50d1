/*
 * Holds one cached feed entry as plain text, with every field a non-null String, pubDate included.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.consolidatedfeed

data class ConsolidatedFeedItemCacheEntity (
        val category: String,
        val code: String,
        val feedType: String,
        val link: String,
        val pubDate: String,
        val thumbnail: String,
        val title: String
)
