/*
 * Remote source of the consolidated feed, fetched as one non-null model per call.
 */
package com.zalmeno.bromleypermanence.business.data.network.abstraction.consolidatedfeed

import com.zalmeno.bromleypermanence.business.domain.model.consolidatedfeed.ConsolidatedFeedModel

interface ConsolidatedFeedNetworkDataSource {
    suspend fun getConsolidatedFeed(): ConsolidatedFeedModel
}
