/*
 * Ties one course code's result to its list of cached submissions for a user.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.digitaltests

import com.google.gson.annotations.SerializedName

data class DigitalTestResultEntity (
        val resultCourseCode: String,
        val submissions: List<SubmissionCacheEntity>,
        @SerializedName("user_id")
        val userId: String?
)
