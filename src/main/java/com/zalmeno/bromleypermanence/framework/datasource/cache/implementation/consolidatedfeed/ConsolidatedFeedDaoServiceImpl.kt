/*
 * Reads and writes the consolidated feed in the local cache: each call converts between the domain
 * model and its cached entity with the injected mapper and passes the work to the DAO, returning
 * the DAO's result as is.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.implementation.consolidatedfeed

import com.zalmeno.bromleypermanence.business.domain.model.consolidatedfeed.ConsolidatedFeedModel
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.consolidatedfeed.ConsolidatedFeedDaoService
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.ConsolidatedFeedDao
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.consolidatedfeed.ConsolidatedFeedCacheMapper

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConsolidatedFeedDaoServiceImpl @Inject constructor(
    private val dao: ConsolidatedFeedDao,
    private val cacheMapper: ConsolidatedFeedCacheMapper
): ConsolidatedFeedDaoService {

    override suspend fun insert(consolidatedFeeds: ConsolidatedFeedModel): Long {
        return dao.insert(cacheMapper.mapToEntity(consolidatedFeeds))
    }

    override suspend fun get(): ConsolidatedFeedModel? {
        // The DAO's getAll here yields one nullable entity, not a list; when it is null the mapper
        // is skipped and null comes straight back, so an empty cache reads as no feed.
        return dao.getAll()?.let { cacheMapper.mapFromEntity(it) }
    }

}
