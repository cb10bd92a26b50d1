/*
 * Holds one submission's score, certificate, role and submitter data, plus the submit time in two
 * text forms; every field may be null.
 */
package com.zalmeno.bromleypermanence.business.domain.model.user

data class SubmissionResponseModel(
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
