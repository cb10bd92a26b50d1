/*
 * Models one section of the organisation JSON, and Gson builds the Tile objects in its tiles list
 * from the same nested data.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so a missing tiles key gives null rather than an empty list.
 */
data class Section(
    @Expose
    @SerializedName("id")
    val id: String?,
    @Expose
    @SerializedName("itemLayout")
    val itemLayout: ItemLayout?,
    @Expose
    @SerializedName("order")
    val order: Int?,
    @Expose
    @SerializedName("sectionType")
    val sectionType: String?,
    @Expose
    @SerializedName("tiles")
    val tiles: List<Tile>?,
    @Expose
    @SerializedName("title")
    val title: String?
)
