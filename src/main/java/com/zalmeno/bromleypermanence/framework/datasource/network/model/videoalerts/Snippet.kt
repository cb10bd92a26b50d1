/*
 * Details of one playlist item: channel, title, description, position in the playlist, the publish
 * time kept as a raw string, the target resource and its thumbnails. @Expose only takes effect
 * when the Gson instance is built to exclude fields that lack it. Every field is nullable, so
 * missing keys stay null.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.videoalerts

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Snippet(
    @Expose
    @SerializedName("channelId")
    val channelId: String?,
    @Expose
    @SerializedName("channelTitle")
    val channelTitle: String?,
    @Expose
    @SerializedName("description")
    val description: String?,
    @Expose
    @SerializedName("playlistId")
    val playlistId: String?,
    @Expose
    @SerializedName("position")
    val position: Int?,
    @Expose
    @SerializedName("publishedAt")
    val publishedAt: String?,
    @Expose
    @SerializedName("resourceId")
    val resourceId: ResourceId?,
    @Expose
    @SerializedName("thumbnails")
    val thumbnails: Thumbnails?,
    @Expose
    @SerializedName("title")
    val title: String?
)
