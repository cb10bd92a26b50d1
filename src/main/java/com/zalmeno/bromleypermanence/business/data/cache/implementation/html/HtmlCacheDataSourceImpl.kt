/*
 * Makes HtmlDaoService available behind HtmlCacheDataSource, passing each insert, read and delete
 * straight through with no state of its own.
 */
package com.zalmeno.bromleypermanence.business.data.cache.implementation.html

import com.zalmeno.bromleypermanence.business.data.cache.abstraction.html.HtmlCacheDataSource
import com.zalmeno.bromleypermanence.business.domain.model.html.HtmlModel
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.html.HtmlDaoService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HtmlCacheDataSourceImpl
@Inject constructor(
    private val daoService: HtmlDaoService,
): HtmlCacheDataSource {

    override suspend fun insert(htmlModel: HtmlModel): Long
        = daoService.insert(htmlModel)

    override suspend fun insertList(htmlList: List<HtmlModel>): LongArray
        = daoService.insertList(htmlList)

    override suspend fun get(): List<HtmlModel>
        = daoService.get()

    override suspend fun deleteAll(): Int
        = daoService.deleteAll()
}
