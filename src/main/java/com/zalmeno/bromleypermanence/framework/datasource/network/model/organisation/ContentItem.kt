/*
 * Holds one organisation content item mapped by Gson: a url, a video id, a role and a header
 * image.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ContentItem(
    @Expose
    @SerializedName("headerImageUrl")
    val headerImageUrl: String?,
    @Expose
    @SerializedName("role")
    val role: String?,
    @Expose
    @SerializedName("url")
    val url: String?,
    @Expose
    @SerializedName("videoId")
    val videoId: String?
)
