/*
 * Contract for caching an OrganisationModel and its OrganisationTimeStampModel as two separate
 * records. Each has an insert returning a Long and a nullable read.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.organisation

import com.zalmeno.bromleypermanence.business.domain.model.organisation.OrganisationModel
import com.zalmeno.sbni.business.domain.model.organisation.OrganisationTimeStampModel

interface OrganisationDaoService {

    suspend fun insert(organisationModel: OrganisationModel): Long

    suspend fun get(): OrganisationModel?

    suspend fun insertOrganisationTimeStamp(organisationTimeStampModel: OrganisationTimeStampModel): Long

    /**
     * Null when no timestamp has been stored.
     */
    suspend fun getTimestamp(): OrganisationTimeStampModel?

}
