/*
 * Models one stored submission as Gson reads it, with a numeric id and score and the submit time
 * in two string forms.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.user

import com.google.gson.annotations.Expose

data class SubmissionResponse(
    @Expose val certificate_score: String?,
    @Expose val certificate_url: String?,
    @Expose val id: Int?,
    @Expose val role_id: String?,
    @Expose val role_name: String?,
    @Expose val score: Int?,
    @Expose val submit_time: String?,
    @Expose val submit_time_iso: String?,
    @Expose val submitted_name: String?
)
