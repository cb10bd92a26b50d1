/*
 * Converts digital test submissions between the network entity and the domain model in both
 * directions, field by field, with the entity's moduleCode carried in the model's moduleName.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.mappers.digitaltests

import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsRequestModel
import com.zalmeno.bromleypermanence.business.domain.util.EntityMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.model.digitaltests.DigitalTestsRequestNetworkEntity
import javax.inject.Inject

class DigitalTestsNetworkMapper @Inject constructor() :
    EntityMapper<DigitalTestsRequestNetworkEntity, DigitalTestsRequestModel> {

    override fun mapFromEntity(entity: DigitalTestsRequestNetworkEntity): DigitalTestsRequestModel =
        DigitalTestsRequestModel(
            name       = entity.name,
            email      = entity.email,
            score      = entity.score,
            courseCode = entity.courseCode,
            moduleName = entity.moduleCode
        )

    /**
     * A null courseCode or moduleName in the model becomes an empty string in the entity, so
     * mapping that entity back yields "" where the model had null.
     */
    override fun mapToEntity(domain: DigitalTestsRequestModel): DigitalTestsRequestNetworkEntity =
        DigitalTestsRequestNetworkEntity(
            name       = domain.name,
            email      = domain.email,
            score      = domain.score,
            courseCode = domain.courseCode ?: "",
            moduleCode = domain.moduleName ?: ""
        )
}
