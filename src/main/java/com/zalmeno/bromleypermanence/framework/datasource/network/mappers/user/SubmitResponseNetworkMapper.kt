/*
 * Converts submission results between the network entity and the domain model in both directions.
 * It copies userId and rebuilds every entry of the submissions list as the matching result type.
 * The list helpers handle batches by delegating to the single-item methods in order, and no state
 * is kept between calls.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.mappers.user

import com.zalmeno.bromleypermanence.business.domain.model.user.ResultResponseModel
import com.zalmeno.bromleypermanence.business.domain.model.user.SubmitResultResponseModel
import com.zalmeno.bromleypermanence.business.domain.util.EntityMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.model.user.ResultResponse
import com.zalmeno.bromleypermanence.framework.datasource.network.model.user.SubmitResultResponseNetworkEntity

import javax.inject.Inject

class SubmitResponseNetworkMapper @Inject constructor():
    EntityMapper<SubmitResultResponseNetworkEntity, SubmitResultResponseModel> {

    /**
     * Applies mapFromEntity to each element, preserving order. Empty input yields an empty list.
     */
    fun entityListToList(entity: List<SubmitResultResponseNetworkEntity>): List<SubmitResultResponseModel> {
        return entity.map { mapFromEntity(it) }
    }

    /**
     * Batch inverse of entityListToList, delegating each element to mapToEntity.
     */
    fun listToEntityList(entityList: List<SubmitResultResponseModel>): List<SubmitResultResponseNetworkEntity> {
        return entityList.map { mapToEntity(it) }
    }
    /**
     * submissions is mapped without a safe call, so the entity type declares it non-null. An empty
     * list yields an empty submissions list, and three entries yield three ResultResponseModel
     * items in the same order.
     */
    override fun mapFromEntity(entity: SubmitResultResponseNetworkEntity): SubmitResultResponseModel {
        return SubmitResultResponseModel(
            userId = entity.userId,
            submissions = entity.submissions.map{
                ResultResponseModel(
                    certificate_score = it.certificate_score,
                    certificate_url = it.certificate_url,
                    course = it.course,
                    course_name = it.course_name,
                    module_name = it.module_name,
                    module = it.module,
                    role_id = it.role_id,
                    role_name = it.role_name,
                    score = it.score,
                    submit_time = it.submit_time,
                    submitted_name = it.submitted_name,
                    userId = it.userId,
                    username = it.username
                )
            }
        )
    }

    /**
     * Inverse of mapFromEntity, producing one ResultResponse per domain result with identical
     * field values. The domain submissions list is likewise read without a safe call.
     */
    override fun mapToEntity(domain: SubmitResultResponseModel): SubmitResultResponseNetworkEntity {
        return SubmitResultResponseNetworkEntity(
            userId = domain.userId,
            submissions = domain.submissions.map{
                ResultResponse(
                    certificate_score = it.certificate_score,
                    certificate_url = it.certificate_url,
                    course = it.course,
                    course_name = it.course_name,
                    module_name = it.module_name,
                    module = it.module,
                    role_id = it.role_id,
                    role_name = it.role_name,
                    score = it.score,
                    submit_time = it.submit_time,
                    submitted_name = it.submitted_name,
                    userId = it.userId,
                    username = it.username
                )
            }
        )
    }
}
