/*
 * Bridges OrganisationDaoService to OrganisationCacheDataSource for two separate records: the
 * organisation model and its timestamp model, each with its own insert and get. Nothing here ties
 * the two together, so a caller that needs both to stay current must write each one itself.
 */
package com.zalmeno.bromleypermanence.business.data.cache.implementation.organisation

import com.zalmeno.bromleypermanence.business.data.cache.abstraction.organisation.OrganisationCacheDataSource
import com.zalmeno.bromleypermanence.business.domain.model.organisation.OrganisationModel
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.organisation.OrganisationDaoService
import com.zalmeno.sbni.business.domain.model.organisation.OrganisationTimeStampModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrganisationCacheDataSourceImpl
@Inject constructor(
    private val daoService: OrganisationDaoService,
): OrganisationCacheDataSource {

    override suspend fun insert(organisationModel: OrganisationModel): Long
        = daoService.insert(organisationModel)

    // A null from the DAO service is passed back unchanged, so callers handle the empty case.
    override suspend fun get(): OrganisationModel?
        = daoService.get()

    // The timestamp model is imported from the com.zalmeno.sbni package, not this app's domain
    // package.
    override suspend fun insertOrganisationTimeStamp(organisationTimeStampModel: OrganisationTimeStampModel): Long
        = daoService.insertOrganisationTimeStamp(organisationTimeStampModel)

    override suspend fun getTimestamp(): OrganisationTimeStampModel?
        = daoService.getTimestamp()
}
