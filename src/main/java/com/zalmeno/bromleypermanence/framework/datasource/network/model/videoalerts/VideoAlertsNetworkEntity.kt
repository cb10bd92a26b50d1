/*
 * Gson maps the JSON keys kind, etag, items and pageInfo onto these nullable fields, so any key
 * missing from a response leaves its field null.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.videoalerts

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VideoAlertsNetworkEntity(
    @Expose
    @SerializedName("kind")
    val kind: String?,
    @Expose
    @SerializedName("etag")
    val etag: String?,
    @Expose
    @SerializedName("items")
    val items: List<Item>?,
    @Expose
    @SerializedName("pageInfo")
    val pageInfo: PageInfo?
)
