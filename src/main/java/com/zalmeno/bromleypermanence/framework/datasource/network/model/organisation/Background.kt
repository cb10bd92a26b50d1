/*
 * Describes an organisation background mapped by Gson: a gradient flag and two colour strings.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * isGradient is a nullable Boolean, so an absent key yields null rather than false.
 */
data class Background(
    @Expose
    @SerializedName("isGradient")
    val isGradient: Boolean?,
    @Expose
    @SerializedName("mainColor")
    val mainColor: String?,
    @Expose
    @SerializedName("secondaryColor")
    val secondaryColor: String?
)
