/*
 * Fetches the whole consolidated feed as one suspend call that yields a list of network entities.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.consolidatedfeed

import com.zalmeno.bromleypermanence.framework.datasource.network.model.consolidatedfeed.ConsolidatedFeedNetworkEntity

interface ConsolidatedFeedRetrofitService {

    suspend fun getConsolidatedFeed(): List<ConsolidatedFeedNetworkEntity>
}
