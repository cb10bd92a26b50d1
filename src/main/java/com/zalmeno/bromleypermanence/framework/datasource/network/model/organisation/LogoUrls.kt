/*
 * Gson reads the header image URL and the logo image URL as nullable strings.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * LayOutPayLoad holds this as its logoUrls field.
 */
data class LogoUrls(
    @SerializedName("headerImageUrl")
    @Expose
    val headerImageUrl: String?,
    @SerializedName("logoImageUrl")
    @Expose
    val logoImageUrl: String?
)
