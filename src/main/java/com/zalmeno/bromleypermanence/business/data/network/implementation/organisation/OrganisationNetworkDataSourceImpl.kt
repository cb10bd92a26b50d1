/*
 * Serves organisation data from the network along two paths. The full organisation is fetched and
 * passed through the injected mapper into a domain model. The timestamp for an organisation code
 * comes back from the service as is. The class holds no state beyond its two injected
 * collaborators.
 */
package com.zalmeno.bromleypermanence.business.data.network.implementation.organisation

import com.zalmeno.bromleypermanence.business.data.network.abstraction.organisation.OrganisationNetworkDataSource
import com.zalmeno.bromleypermanence.business.domain.model.organisation.OrganisationModel
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.organisation.OrganisationRetrofitService
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.organisation.OrganisationNetworkMapper
import com.zalmeno.sbni.business.domain.model.organisation.OrganisationTimeStampModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrganisationNetworkDataSourceImpl
@Inject
constructor(
    private val retrofitService: OrganisationRetrofitService,
    private val networkMapper: OrganisationNetworkMapper
): OrganisationNetworkDataSource {

    override suspend fun get(): OrganisationModel {
        val entity = retrofitService.get()
        return networkMapper.mapFromEntity(entity)
    }

    override suspend fun getTimestamp(organisationCode: String): OrganisationTimeStampModel {
        // There is no mapping step here, so the service's timestamp model is returned directly.
        return retrofitService.getTimestamp(organisationCode)
    }
}
