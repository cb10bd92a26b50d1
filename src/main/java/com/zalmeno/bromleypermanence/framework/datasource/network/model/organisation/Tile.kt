/*
 * Describes one tile inside a Section, keeping colours and image references as raw strings and
 * holding layout and metadata in nested objects that Gson fills.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key metaData fills metadata, and id is an Int here while Section uses a String, so a
 * non-numeric id makes Gson parsing fail.
 */
data class Tile(
    @Expose
    @SerializedName("backgroundColor")
    val backgroundColor: String?,
    @Expose
    @SerializedName("iconImage")
    val iconImage: String?,
    @Expose
    @SerializedName("image")
    val image: String?,
    @Expose
    @SerializedName("itemLayout")
    val itemLayout: ItemLayout?,
    @Expose
    @SerializedName("metaData")
    val metadata: MetaData?,
    @Expose
    @SerializedName("order")
    val order: Int?,
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("textColor")
    val textColor: String?,
    @Expose
    @SerializedName("title")
    val title: String?
)
