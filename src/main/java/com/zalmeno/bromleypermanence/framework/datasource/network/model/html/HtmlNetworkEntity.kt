/*
 * Holds an HTML page payload that Gson maps from JSON.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.html

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so equals compares identity, not field values; headerImg is filled from the
 * JSON key headerImageUrl.
 */
class HtmlNetworkEntity(
    @Expose
    @SerializedName("title")
    val title: String?,
    @Expose
    @SerializedName("eTag")
    val eTag: String?,
    @Expose
    @SerializedName("url")
    val url: String?,
    @Expose
    @SerializedName("html")
    val html: String?,
    @Expose
    @SerializedName("icon")
    val icon: String?,
    @Expose
    @SerializedName("headerImageUrl")
    val headerImg: String?,
)
