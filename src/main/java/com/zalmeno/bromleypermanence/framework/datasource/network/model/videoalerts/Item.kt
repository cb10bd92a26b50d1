/*
 * One item of the video response, identified by etag, id and kind, with its details held in
 * snippet. Every field is nullable, so absent keys stay null.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.videoalerts

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Item(
    @Expose
    @SerializedName("etag")
    val etag: String?,
    @Expose
    @SerializedName("id")
    val id: String?,
    @Expose
    @SerializedName("kind")
    val kind: String?,
    @Expose
    @SerializedName("snippet")
    val snippet: Snippet?
)
