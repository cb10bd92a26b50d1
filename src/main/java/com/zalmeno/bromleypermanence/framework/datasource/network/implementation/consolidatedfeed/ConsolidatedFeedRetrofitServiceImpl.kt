/*
 * Forwards a single suspend call to the injected API and returns its list of consolidated feed
 * network entities untouched, with no mapping, caching or error handling between the API and the
 * caller of this service.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.implementation.consolidatedfeed

import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.consolidatedfeed.ConsolidatedFeedRetrofitService
import com.zalmeno.bromleypermanence.framework.datasource.network.api.consolidatedfeed.ConsolidatedFeedApi
import com.zalmeno.bromleypermanence.framework.datasource.network.model.consolidatedfeed.ConsolidatedFeedNetworkEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConsolidatedFeedRetrofitServiceImpl @Inject constructor(
    private val consolidatedFeedApi: ConsolidatedFeedApi
):ConsolidatedFeedRetrofitService {
    override suspend fun getConsolidatedFeed(): List<ConsolidatedFeedNetworkEntity> {
        return consolidatedFeedApi.getConsolidatedFeed()
    }
}
