/*
 * Gson decodes a payload object into this record. It holds text fields such as name, address, url
 * and twitterId, the coordinates, and lists of contacts and surveys.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an omitted key becomes null. Latitude and longitude arrive as
 * separate Double? values, and either one can be missing.
 */
data class PayloadData(
    @Expose
    @SerializedName("address")
    val address: String?,
    @Expose
    @SerializedName("contacts")
    val contacts: List<Contact>?,
    @Expose
    @SerializedName("headerImage")
    val headerImage: String?,
    @Expose
    @SerializedName("latitude")
    val latitude: Double?,
    @Expose
    @SerializedName("longitude")
    val longitude: Double?,
    @Expose
    @SerializedName("name")
    val name: String?,
    @Expose
    @SerializedName("playlistId")
    val playlistId: String?,
    @Expose
    @SerializedName("surveys")
    val surveys: List<Survey>?,
    @Expose
    @SerializedName("twitterId")
    val twitterId: String?,
    @Expose
    @SerializedName("url")
    val url: String?,
    @Expose
    @SerializedName("childMenuKey")
    val childMenuKey: String?,
    @Expose
    @SerializedName("courseGroupKey")
    val courseGroupKey: String?

)
