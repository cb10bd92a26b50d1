/*
 * Holds one cached test submission, with every field nullable so an absent JSON key can stay null.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.digitaltests

import com.google.gson.annotations.SerializedName

data class SubmissionCacheEntity(
        @SerializedName("certificate_score")
        val certificateScore: String?,
        @SerializedName("certificate_url")
        val certificateUrl: String?,
        val course: String?,
        @SerializedName("course_name")
        val courseName: String?,
        val module: String?,
        @SerializedName("module_name")
        val moduleName: String?,
        @SerializedName("role_id")
        val roleId: String?,
        @SerializedName("role_name")
        val roleName: String?,
        val score: Int?,
        @SerializedName("submit_time")
        val submitTime: String?,
        @SerializedName("submitted_name")
        val submittedName: String?,
        val userId: String?,
        val username: String?
)
