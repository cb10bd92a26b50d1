/*
 * Gson reads a question record into this class: its question text, a type string, answer options
 * and an answer.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both the options list and each option string may be null.
 */
data class DigitalCertificate(
    @SerializedName("answer")
    @Expose
    val answer: String?,
    @SerializedName("options")
    @Expose
    val options: List<String?>?,
    @SerializedName("questionText")
    @Expose
    val questionText: String?,
    @SerializedName("type")
    @Expose
    val type: String?
)
