/*
 * Gives access to organisation data through two independent suspend calls on the injected API. The
 * organisation itself is returned as the raw network entity. The timestamp for a given
 * organisation code is converted to a domain model by an extension mapper before it is returned.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.implementation.organisation

import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.organisation.OrganisationRetrofitService
import com.zalmeno.bromleypermanence.framework.datasource.network.api.organisation.OrganisationApi
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.mapOrganisationTimeStampNetworkToModel
import com.zalmeno.bromleypermanence.framework.datasource.network.model.organisation.OrganisationNetworkEntity
import com.zalmeno.sbni.business.domain.model.organisation.OrganisationTimeStampModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrganisationRetrofitServiceImpl@Inject constructor(
    private val api: OrganisationApi,
):OrganisationRetrofitService {
    override suspend fun get(): OrganisationNetworkEntity {
        return api.get()
    }

    /**
     * The organisation code is passed to the API as given, with no checking here.
     */
    override suspend fun getTimestamp(organisationCode: String): OrganisationTimeStampModel {
        return api.getTimestamp(organisationCode = organisationCode).mapOrganisationTimeStampNetworkToModel()
    }
}
