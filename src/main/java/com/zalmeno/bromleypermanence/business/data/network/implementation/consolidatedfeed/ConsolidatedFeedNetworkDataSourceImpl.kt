/*
 * Fetches the consolidated feed through the injected Retrofit service and converts the response
 * into a domain model with the injected mapper. The class keeps no state between calls, so one
 * shared singleton instance can serve every caller.
 */
package com.zalmeno.bromleypermanence.business.data.network.implementation.consolidatedfeed

import com.zalmeno.bromleypermanence.business.data.network.abstraction.consolidatedfeed.ConsolidatedFeedNetworkDataSource
import com.zalmeno.bromleypermanence.business.domain.model.consolidatedfeed.ConsolidatedFeedModel
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.consolidatedfeed.ConsolidatedFeedRetrofitService
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.consolidatedfeed.ConsolidatedFeedNetworkMapper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConsolidatedFeedNetworkDataSourceImpl
@Inject
constructor(
    private val retrofitService: ConsolidatedFeedRetrofitService,
    private val mapper: ConsolidatedFeedNetworkMapper,
): ConsolidatedFeedNetworkDataSource {

    override suspend fun getConsolidatedFeed(): ConsolidatedFeedModel {
        // Service errors are not caught here and reach the coroutine caller; mapListToEntity turns
        // the service's result into one ConsolidatedFeedModel.
        return mapper.mapListToEntity(retrofitService.getConsolidatedFeed())
    }
}
