/*
 * Holds extension functions that convert the organisation timestamp between its domain and cache
 * forms. Both directions set the id to "1", whatever id the source held.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.mappers

import com.zalmeno.sbni.business.domain.model.organisation.OrganisationTimeStampModel
import com.zalmeno.sbni.business.domain.model.organisation.TimeStampModel
import com.zalmeno.sbni.framework.datasource.cache.model.organisation.OrganisationTimeStampCacheEntity
import com.zalmeno.sbni.framework.datasource.cache.model.organisation.TimeStampCache

fun OrganisationTimeStampModel.mapOrganisationTimeStampModelToCache() : OrganisationTimeStampCacheEntity{
    return OrganisationTimeStampCacheEntity(
            id = "1",
            timestamp = TimeStampCache(timestamp.utc)
    )
}

/**
 * The receiver is nullable, so a missing cache row maps to null without a check at the call site.
 */
fun OrganisationTimeStampCacheEntity?.mapOrganisationTimeStampCacheToModel() : OrganisationTimeStampModel?{
    val timeStampModel = this ?: return null
    return OrganisationTimeStampModel(
            id = "1",
            timestamp = TimeStampModel(timeStampModel.timestamp.utc)
    )
}
