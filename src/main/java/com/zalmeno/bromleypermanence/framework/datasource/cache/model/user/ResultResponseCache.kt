/*
 * Cache model of one result: course, module, role, score, certificate and submitter details.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.user

/**
 * Every property is nullable; only score is numeric, and the submit time stays a string.
 */
data class ResultResponseCache (
    val certificate_score: String?,
    val certificate_url: String?,
    val course: String?,
    val course_name: String?,
    val module: String?,
    val module_name: String?,
    val role_id: String?,
    val role_name: String?,
    val score: Int?,
    val submit_time : String?,
    val submitted_name: String?,
    val userId: String?,
    val username : String?,
)
