/*
 * Gson model of the high thumbnail size: url, width and height, each nullable so that absent keys
 * stay null.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.videoalerts

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class High(
    @Expose
    @SerializedName("height")
    val height: Int?,
    @Expose
    @SerializedName("url")
    val url: String?,
    @Expose
    @SerializedName("width")
    val width: Int?
)
