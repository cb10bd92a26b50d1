/*
 * Routes SupportCacheDataSource calls to SupportDaoService unchanged: insert stores a
 * SupportModel, get reads one back or null, and delete takes no key.
 */
package com.zalmeno.bromleypermanence.business.data.cache.implementation.support

import com.zalmeno.bromleypermanence.business.data.cache.abstraction.support.SupportCacheDataSource
import com.zalmeno.bromleypermanence.business.domain.model.support.SupportModel
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.support.SupportDaoService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SupportCacheDataSourceImpl
@Inject constructor(
    private val daoService: SupportDaoService
): SupportCacheDataSource {

    override suspend fun insert(supportForm: SupportModel): Long
        = daoService.insert(supportForm)


    override suspend fun get(): SupportModel?
        = daoService.get()

    // The Int from the DAO service is returned as is; delete names no record, so what it removes
    // is up to the DAO service.
    override suspend fun delete(): Int
        = daoService.delete()
}
