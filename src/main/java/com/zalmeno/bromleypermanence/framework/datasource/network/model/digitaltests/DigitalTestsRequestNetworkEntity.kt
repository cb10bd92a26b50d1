/*
 * Gson maps this to a JSON object holding a name, email, score, course code and module code.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.digitaltests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All five fields are non-null Strings, so score goes out as a JSON string, not a number.
 */
data class DigitalTestsRequestNetworkEntity (
    @Expose @SerializedName("name")
    val name: String,
    @Expose @SerializedName("email")
    val email: String,
    @Expose @SerializedName("score")
    val score: String,
    @Expose @SerializedName("courseCode")
    val courseCode: String,
    @Expose @SerializedName("moduleCode")
    val moduleCode: String
)
