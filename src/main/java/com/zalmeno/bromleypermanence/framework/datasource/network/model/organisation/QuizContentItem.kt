/*
 * Groups the confidence test and digital certificate lists decoded by Gson under one role string.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Either list, or the role, may be null.
 */
data class QuizContentItem(
    @Expose
    @SerializedName("confidenceTest")
    val confidenceTest: List<ConfidenceTest>?,
    @Expose
    @SerializedName("digitalCertificate")
    val digitalCertificate: List<DigitalCertificate>?,
    @Expose
    @SerializedName("role")
    val role: String?
)
