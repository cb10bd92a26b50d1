/*
 * Local storage contract for the organisation record and, separately, its timestamp record; each
 * has an insert returning a Long and a nullable read, so callers must handle nothing being stored
 * yet.
 */
package com.zalmeno.bromleypermanence.business.data.cache.abstraction.organisation

import com.zalmeno.bromleypermanence.business.domain.model.organisation.OrganisationModel
import com.zalmeno.sbni.business.domain.model.organisation.OrganisationTimeStampModel

interface OrganisationCacheDataSource {
    suspend fun insert(organisationModel: OrganisationModel): Long
    suspend fun get(): OrganisationModel?
    suspend fun insertOrganisationTimeStamp(organisationTimeStampModel: OrganisationTimeStampModel): Long
    suspend fun getTimestamp(): OrganisationTimeStampModel?
}
