/*
 * Local storage contract for the consolidated feed: insert returns a Long, and get may yield null.
 */
package com.zalmeno.bromleypermanence.business.data.cache.abstraction.consolidatedfeed

import com.zalmeno.bromleypermanence.business.domain.model.consolidatedfeed.ConsolidatedFeedModel

interface ConsolidatedFeedDataCacheSource {
    suspend fun insert(consolidatedFeeds: ConsolidatedFeedModel): Long
    suspend fun get(): ConsolidatedFeedModel?
}
