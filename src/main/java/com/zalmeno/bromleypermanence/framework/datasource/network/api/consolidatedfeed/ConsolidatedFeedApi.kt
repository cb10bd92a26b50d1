/*
 * Retrofit endpoint that sends a GET to the feed path, relative to the base URL, and parses the
 * body into a list of feed entities.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.api.consolidatedfeed

import com.zalmeno.bromleypermanence.framework.datasource.network.model.consolidatedfeed.ConsolidatedFeedNetworkEntity
import retrofit2.http.GET

interface ConsolidatedFeedApi {

    @GET("feed")
    suspend fun getConsolidatedFeed(): List<ConsolidatedFeedNetworkEntity>
}
