/*
 * Adapts RssDao to RssDaoService. RssCacheMapper turns RSS domain models into cache entities
 * before writes and turns entities back into models after reads. Single-item and list forms exist
 * in both directions, and the list forms use the mapper's list helpers to convert a whole
 * collection in one call. The class holds only its injected dao and mapper.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.implementation.rss

import com.zalmeno.bromleypermanence.business.domain.model.rss.RssModel
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.rss.RssDaoService
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.RssDao
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.rss.RssCacheMapper

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RssDaoServiceImpl
@Inject
constructor(
    private val dao: RssDao,
    private val mapper: RssCacheMapper
): RssDaoService {

    override suspend fun insert(rss: RssModel): Long {
        return dao.insert(mapper.mapToEntity(rss))
    }

    // The whole list is converted before the single DAO call, so nothing is written if mapping
    // throws.
    override suspend fun insertList(rss: List<RssModel>): LongArray {
        return dao.insertList(mapper.listToEntityList(rss))
    }

    override suspend fun getNumEntries(): Int {
        TODO("Not yet implemented")
    }

    override suspend fun getAllList(): List<RssModel> {
        return mapper.entityListToList(dao.getAllList())
    }

    // One RssModel is returned, or null when nothing is cached.
    override suspend fun getAll(): RssModel? {
        return dao.getAll()?.let { mapper.mapFromEntity(it) }
    }

    override suspend fun getAllPaginated(query: String, page: Int): RssModel {
        TODO("Not yet implemented")
    }
}
