/*
 * Fetches one page of RSS entries, either as a list of entities or as one entity.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.rss

import com.zalmeno.bromleypermanence.framework.datasource.network.model.rss.RssNetworkEntity

interface RssRetrofitService {

    suspend fun getAllRssList(page: String): List<RssNetworkEntity>

    suspend fun getAllRss(page: String): RssNetworkEntity
}
