package com.zalmeno.bromleypermanence.business.domain.model.user

/**
 * One past test result as the login, register and submit responses carry it.
 */
data class ResultResponseModel(
    val certificate_score: String?,
    val certificate_url: String?,
    val course: String?,
    val course_name: String?,
    val module: String?,
    val module_name: String?,
    val role_id: String?,
    val role_name: String?,
    val score: Int?,
    val submit_time: String?,
    val submitted_name: String?,
    val userId: String?,
    val username: String?
)
