/*
 * Copies support requests between the cached entity and the domain model, field for field: id,
 * first and last name, email, phone number and issue.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.support

import com.zalmeno.bromleypermanence.business.domain.model.support.SupportModel
import com.zalmeno.bromleypermanence.business.domain.util.DateUtil
import com.zalmeno.bromleypermanence.business.domain.util.EntityMapper
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.support.SupportCacheEntity

import javax.inject.Inject

/**
 * Keeps no state, and each method builds a new object from its argument alone.
 */
class SupportCacheMapper @Inject constructor(dateUtil: DateUtil) :
    EntityMapper<SupportCacheEntity, SupportModel> {

    /**
     * Reads each of the six cached fields into the model unchanged, so a request read from the
     * cache and written back carries the same values.
     */
    override fun mapFromEntity(entity: SupportCacheEntity): SupportModel {
        return SupportModel(
            id = entity.id,
            firstName = entity.firstName,
            lastName = entity.lastName,
            email = entity.email,
            phoneNumber = entity.phoneNumber,
            issue = entity.issue
        )
    }

    /**
     * This direction copies the model's id, as reading from the cache does.
     */
    override fun mapToEntity(domainModel: SupportModel): SupportCacheEntity {
        return SupportCacheEntity(
            id = domainModel.id,
            firstName = domainModel.firstName,
            lastName = domainModel.lastName,
            email = domainModel.email,
            phoneNumber = domainModel.phoneNumber,
            issue = domainModel.issue
        )
    }

}
