/*
 * Exposes the consolidated-feed cache through the ConsolidatedFeedDataCacheSource interface by
 * handing each call straight to a ConsolidatedFeedDaoService, and keeps no state of its own.
 */
package com.zalmeno.bromleypermanence.business.data.cache.implementation.consolidatedfeed

import com.zalmeno.bromleypermanence.business.data.cache.abstraction.consolidatedfeed.ConsolidatedFeedDataCacheSource
import com.zalmeno.bromleypermanence.business.domain.model.consolidatedfeed.ConsolidatedFeedModel
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.consolidatedfeed.ConsolidatedFeedDaoService

class ConsolidatedFeedDataCacheSourceImpl(
    private val daoService: ConsolidatedFeedDaoService,
): ConsolidatedFeedDataCacheSource {

    override suspend fun insert(consolidatedFeeds: ConsolidatedFeedModel): Long
        = daoService.insert(consolidatedFeeds)

    override suspend fun get(): ConsolidatedFeedModel?
            = daoService.get()
}
