/*
 * Puts RssDaoService behind RssCacheDataSource, forwarding single and bulk inserts, whole-list
 * reads, a count and a paged query without changing any argument or result.
 */
package com.zalmeno.bromleypermanence.business.data.cache.implementation.rss

import com.zalmeno.bromleypermanence.business.data.cache.abstraction.rss.RssCacheDataSource
import com.zalmeno.bromleypermanence.business.domain.model.rss.RssModel
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.rss.RssDaoService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RssCacheDataSourceImpl
@Inject constructor(
    private val daoService: RssDaoService,
): RssCacheDataSource {

    override suspend fun insert(rss: RssModel): Long
        = daoService.insert(rss)

    override suspend fun insertList(rss: List<RssModel>): LongArray
        = daoService.insertList(rss)

    override suspend fun getAllList(): List<RssModel>
        = daoService.getAllList()

    override suspend fun getAll(): RssModel?
        = daoService.getAll()

    // The nullable count is passed back as is, and no zero is put in its place.
    override suspend fun getNumEntries(): Int?
        = daoService.getNumEntries()

    // The query and page are handed over untouched, so any rules on the page range belong to the
    // DAO service.
    override suspend fun getAllPaginated(query: String, page: Int): RssModel?
        = daoService.getAllPaginated(query, page)
}
