/*
 * Holds one cached result record: course and module identifiers and names, score, submission
 * details and user id.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.user

/**
 * Every property is nullable, and score is the only numeric one.
 */
data class ResultCache(
    val certificate_score: String?,
    val certificate_url: String?,
    val course: String?,
    val course_name: String?,
    val module: String?,
    val module_name: String?,
    val score: Int?,
    val submit_time: String?,
    val submitted_name: String?,
    val userId: String?
)
