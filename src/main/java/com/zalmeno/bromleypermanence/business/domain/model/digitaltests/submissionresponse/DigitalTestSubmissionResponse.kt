/*
 * Mirrors the user record returned after a digital test submission. No field carries
 * @SerializedName, so Gson uses the property names as the JSON keys. image_url and organisation
 * are typed Any?, so Gson builds whatever shape the JSON holds for them.
 */
package com.zalmeno.bromleypermanence.business.domain.model.digitaltests.submissionresponse

import com.google.gson.annotations.Expose
import com.zalmeno.bromleypermanence.framework.datasource.network.model.user.Result
import com.zalmeno.bromleypermanence.framework.datasource.network.model.user.Role

data class DigitalTestSubmissionResponse(
    @Expose val created_time: String?,
    @Expose val id: String?,
    @Expose val image_url: Any?,
    @Expose val name: String?,
    @Expose val organisation: Any?,
    @Expose val organisationName: String?,
    @Expose val organisation_id: String?,
    @Expose val phone_number: String?,
    @Expose val results: List<Result>?,
    @Expose val role: Role?,
    @Expose val schema: String?,
    @Expose val ttl: Int?,
    @Expose val updated_time: String?,
    @Expose val user_type: String?,
    @Expose val username: String?
)
