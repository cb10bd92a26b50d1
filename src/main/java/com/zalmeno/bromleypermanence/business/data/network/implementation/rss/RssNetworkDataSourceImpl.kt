/*
 * Fetches RSS content for a page through the injected Retrofit service, either as a list or as a
 * single item, and maps each response into domain models with the injected mapper.
 */
package com.zalmeno.bromleypermanence.business.data.network.implementation.rss

import com.zalmeno.bromleypermanence.business.data.network.abstraction.rss.RssNetworkDataSource
import com.zalmeno.bromleypermanence.business.domain.model.rss.RssModel
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.rss.RssRetrofitService
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.rss.RssNetworkMapper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RssNetworkDataSourceImpl
@Inject
constructor(
    private val rssRetrofitService: RssRetrofitService,
    private val rssNetworkMapper: RssNetworkMapper
): RssNetworkDataSource {

    override suspend fun getAllList(page: String): List<RssModel> {
        // The list path pairs the service's list call with the mapper's list conversion, and page
        // is forwarded unchanged.
        return rssNetworkMapper.mapFromEntityList(rssRetrofitService.getAllRssList(page))
    }

    override suspend fun getAll(page: String): RssModel {
        return rssNetworkMapper.mapFromEntity(rssRetrofitService.getAllRss(page))
    }
}
