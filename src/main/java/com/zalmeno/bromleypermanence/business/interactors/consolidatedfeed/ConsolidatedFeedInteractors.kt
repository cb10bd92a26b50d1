/*
 * Groups the cache-read, network-fetch and cache-insert consolidated feed use cases into one
 * object passed as a single dependency.
 */
package com.zalmeno.bromleypermanence.business.interactors.consolidatedfeed

class ConsolidatedFeedInteractors(
    val getConsolidatedFeedFromCache: GetConsolidatedFeedFromCache,
    val getConsolidatedFeedFromNetwork: GetConsolidatedFeedFromNetwork,
    val insertConsolidatedFeedIntoCache: InsertConsolidatedFeedIntoCache
)
