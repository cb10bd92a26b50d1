/*
 * Gson decodes a parent entry's code, id, name and image URL into this record.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable and named exactly as their JSON keys.
 */
data class Parent(
    @Expose
    @SerializedName("code")
    val code: String?,
    @Expose
    @SerializedName("id")
    val id: String?,
    @Expose
    @SerializedName("image_url")
    val image_url: String?,
    @Expose
    @SerializedName("name")
    val name: String?
)
