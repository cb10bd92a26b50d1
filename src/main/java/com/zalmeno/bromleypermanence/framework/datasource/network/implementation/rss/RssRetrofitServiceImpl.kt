/*
 * Reads RSS data for a page identifier through the injected API in two shapes. One call returns a
 * list of feed entities and the other a single feed entity. Both are returned as network entities
 * without mapping.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.implementation.rss

import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.rss.RssRetrofitService
import com.zalmeno.bromleypermanence.framework.datasource.network.api.rss.RssApi
import com.zalmeno.bromleypermanence.framework.datasource.network.model.rss.RssNetworkEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RssRetrofitServiceImpl @Inject constructor(
    private val api: RssApi
): RssRetrofitService {

    override suspend fun getAllRssList(page: String): List<RssNetworkEntity> {
        return api.getRssFeedList(page)
    }

    override suspend fun getAllRss(page: String): RssNetworkEntity {
        return api.getRssFeed(page)
    }
}
