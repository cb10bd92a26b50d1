package com.zalmeno.bromleypermanence.framework.datasource.network.mappers

import com.zalmeno.sbni.business.domain.model.organisation.OrganisationTimeStampModel
import com.zalmeno.sbni.business.domain.model.organisation.TimeStampModel
import com.zalmeno.sbni.framework.datasource.network.model.organisation.OrganisationTimeStampNetworkEntity

/**
 * The id is left empty; only the UTC value of the network timestamp reaches the model.
 */
fun OrganisationTimeStampNetworkEntity.mapOrganisationTimeStampNetworkToModel() :
        OrganisationTimeStampModel {
    return OrganisationTimeStampModel(
        id = "",
        timestamp = TimeStampModel(timestamp.utc)
    )
}
