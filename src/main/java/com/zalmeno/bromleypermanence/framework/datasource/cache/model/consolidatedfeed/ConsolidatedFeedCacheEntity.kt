/*
 * Holds one cached feed: an id and its items, both reassignable.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.consolidatedfeed

data class ConsolidatedFeedCacheEntity (
    var id: String,
    var list: List<ConsolidatedFeedItemCacheEntity>
)
