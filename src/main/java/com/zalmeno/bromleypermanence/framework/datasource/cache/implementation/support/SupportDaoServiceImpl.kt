/*
 * Adapts SupportDao to SupportDaoService, storing, reading and deleting a support form. It
 * converts between SupportModel and its cache entity through SupportCacheMapper. Delete needs no
 * mapping and passes back the DAO's Int result unchanged.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.implementation.support

import com.zalmeno.bromleypermanence.business.domain.model.support.SupportModel
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.support.SupportDaoService
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.SupportDao
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.support.SupportCacheMapper

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SupportDaoServiceImpl
@Inject
constructor(
    private val dao: SupportDao,
    private val mapper: SupportCacheMapper
): SupportDaoService {

    override suspend fun insert(supportForm: SupportModel): Long {
        return dao.insert(mapper.mapToEntity(supportForm))
    }

    // Returns null when no form is stored.
    override suspend fun get(): SupportModel? {
        return dao.get()?.let { mapper.mapFromEntity(it) }
    }

    // Takes no argument, so the DAO alone decides which stored forms are removed.
    override suspend fun delete(): Int {
        return dao.deleteSupportForm()
    }
}
