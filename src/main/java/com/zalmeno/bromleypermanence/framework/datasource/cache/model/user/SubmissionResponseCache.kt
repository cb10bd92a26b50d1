/*
 * Cache model of one submission: id, role, score, certificate and submitter details.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.user

/**
 * Both submit_time forms are kept as unparsed strings.
 */
data class SubmissionResponseCache(
    val certificate_score: String?,
    val certificate_url: String?,
    val id: Int?,
    val role_id: String?,
    val role_name: String?,
    val score: Int?,
    val submit_time: String?,
    val submit_time_iso: String?,
    val submitted_name: String?
)
