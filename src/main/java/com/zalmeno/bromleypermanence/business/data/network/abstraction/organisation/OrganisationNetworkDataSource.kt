/*
 * Remote source for the organisation record and for the timestamp of the organisation identified
 * by a code; both return non-null models.
 */
package com.zalmeno.bromleypermanence.business.data.network.abstraction.organisation

import com.zalmeno.bromleypermanence.business.domain.model.organisation.OrganisationModel
import com.zalmeno.sbni.business.domain.model.organisation.OrganisationTimeStampModel

interface OrganisationNetworkDataSource {
    suspend fun get(): OrganisationModel
    suspend fun getTimestamp(organisationCode: String): OrganisationTimeStampModel
}
