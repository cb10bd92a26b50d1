/*
 * Fetches the organisation record, and the timestamp of the organisation with a given code, as
 * suspend calls.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.organisation

import com.zalmeno.bromleypermanence.framework.datasource.network.model.organisation.OrganisationNetworkEntity
import com.zalmeno.sbni.business.domain.model.organisation.OrganisationTimeStampModel

interface OrganisationRetrofitService {

    suspend fun get(): OrganisationNetworkEntity

    suspend fun getTimestamp(organisationCode: String): OrganisationTimeStampModel
}
