/*
 * Converts a user's digital test results between the cached form and the domain model, copying
 * each submission's thirteen fields one to one in both directions. Writing to the cache adds a
 * resultCourseCode taken from the first submission's course. Reading back drops that code. A null
 * submission list on the model is stored as an empty list, so after a round trip the list is never
 * null.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.digitaltests

import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsResultModel
import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.SubmissionResultModel
import com.zalmeno.bromleypermanence.business.domain.util.EntityMapper
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.digitaltests.DigitalTestResultEntity
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.digitaltests.SubmissionCacheEntity

/**
 * Implements both directions of EntityMapper for one result object and holds no state, so one
 * instance can serve any number of calls.
 */
class DigitalTestCacheMapper : EntityMapper<DigitalTestResultEntity, DigitalTestsResultModel> {
    /**
     * The entity's resultCourseCode is not read, so after a round trip it comes only from the first
     * submission.
     */
    override fun mapFromEntity(entity: DigitalTestResultEntity): DigitalTestsResultModel {
        return DigitalTestsResultModel(
            userId = entity.userId,
            submissionResultModels = entity.submissions.map {
                // Each cached submission becomes one model in the same order, and an empty
                // submissions list yields an empty, non-null list.
                SubmissionResultModel(
                    certificateScore = it.certificateScore,
                    certificateUrl = it.certificateUrl,
                    course = it.course,
                    courseName = it.courseName,
                    module = it.module,
                    moduleName = it.moduleName,
                    roleId = it.roleId,
                    roleName = it.roleName,
                    score = it.score,
                    submitTime = it.submitTime,
                    submittedName = it.submittedName,
                    userId = it.userId,
                    username = it.username
                )
            }
        )
    }

    override fun mapToEntity(domainModel: DigitalTestsResultModel): DigitalTestResultEntity {
        // resultCourseCode is the first submission's course, or an empty string when the list is
        // null or empty or that course is null; for example, submissions for courses A then B
        // store A.
        return DigitalTestResultEntity(
            resultCourseCode = domainModel.submissionResultModels?.firstOrNull()?.course.orEmpty(),
            submissions = domainModel.submissionResultModels.orEmpty().map {
                // A null submissionResultModels goes through orEmpty to an empty submissions list,
                // so the entity never holds null there, and submission order is kept.
                SubmissionCacheEntity(
                    certificateScore = it.certificateScore,
                    certificateUrl = it.certificateUrl,
                    course = it.course,
                    courseName = it.courseName,
                    module = it.module,
                    moduleName = it.moduleName,
                    roleId = it.roleId,
                    roleName = it.roleName,
                    score = it.score,
                    submitTime = it.submitTime,
                    submittedName = it.submittedName,
                    userId = it.userId,
                    username = it.username
                )
            },
            userId = domainModel.userId
        )
    }

}
