/*
 * Holds one confidence-test question mapped by Gson, with its answer, explanation text and image
 * name.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * answer is Boolean?, so code reading it must handle null as well as true and false.
 */
data class ConfidenceTest(
    @Expose
    @SerializedName("answer")
    val answer: Boolean?,
    @Expose
    @SerializedName("explanationText")
    val explanationText: String?,
    @Expose
    @SerializedName("imageName")
    val imageName: String?,
    @Expose
    @SerializedName("questionText")
    val questionText: String?
)
