/*
 * Adapts the organisation cache DAO to OrganisationDaoService by converting between domain models
 * and cache entities on each read and write. Organisation records pass through
 * OrganisationCacheMapper. Timestamp records use the mapOrganisationTimeStamp extension functions
 * in both directions. Each method is a suspend call that delegates straight to the DAO, and the
 * class holds no state beyond its injected dao and mapper.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.implementation.organisation

import com.zalmeno.bromleypermanence.business.domain.model.organisation.OrganisationModel
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.organisation.OrganisationDaoService
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.OrganisationDao
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.mapOrganisationTimeStampCacheToModel
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.mapOrganisationTimeStampModelToCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.organisation.OrganisationCacheMapper
import com.zalmeno.sbni.business.domain.model.organisation.OrganisationTimeStampModel

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrganisationDaoServiceImpl
@Inject
constructor(
    private val dao: OrganisationDao,
    private val mapper: OrganisationCacheMapper
): OrganisationDaoService {
    override suspend fun insert(organisationModel: OrganisationModel): Long {
        return dao.insert(mapper.mapToEntity(organisationModel))
    }

    override suspend fun get(): OrganisationModel? {
        // When no row is cached, the result is null and the mapper is never called.
        return dao.get()?.let {
            mapper.mapFromEntity(it)
        }
    }

    override suspend fun getTimestamp(): OrganisationTimeStampModel? {
        // Unlike get(), there is no null check here: the DAO result goes straight to the mapping
        // extension, which yields the nullable model.
        return dao.getTimestamp().mapOrganisationTimeStampCacheToModel()
    }

    override suspend fun insertOrganisationTimeStamp(organisationTimeStampModel: OrganisationTimeStampModel): Long {
        return dao.insertOrganisationTimeStamp(organisationTimeStampModel.mapOrganisationTimeStampModelToCache())
    }
}
