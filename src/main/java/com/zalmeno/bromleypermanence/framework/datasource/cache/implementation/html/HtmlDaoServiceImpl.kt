/*
 * Stores and reads HTML models in the local cache through the injected DAO. Single inserts map one
 * model to an entity, while the list paths use the mapper's list helpers to convert whole lists in
 * one call.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.implementation.html

import com.zalmeno.bromleypermanence.business.domain.model.html.HtmlModel
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.html.HtmlDaoService
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.HtmlDao
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.html.HtmlCacheMapper

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HtmlDaoServiceImpl
@Inject
constructor(
    private val dao: HtmlDao,
    private val mapper: HtmlCacheMapper,
) : HtmlDaoService {
    override suspend fun insert(htmlModel: HtmlModel): Long {
        return dao.insert(mapper.mapToEntity(htmlModel))
    }

    override suspend fun insertList(htmlList: List<HtmlModel>): LongArray {
        // The LongArray from the DAO's insertList comes back without being changed or copied into
        // a list.
        return dao.insertList(mapper.listToEntityList(htmlList))
    }

    override suspend fun get(): List<HtmlModel> {
        return mapper.entityListToList(dao.get())
    }

    override suspend fun deleteAll(): Int {
        return dao.deleteAll()
    }
}
