/*
 * Holds the text colour settings of a theme, each kept as the raw string sent in the JSON, with no
 * parsing or checking here.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Text(
    @Expose
    @SerializedName("primaryColor")
    val primaryColor: String?,
    @Expose
    @SerializedName("secondaryColor")
    val secondaryColor: String?,
    @Expose
    @SerializedName("toolbarColor")
    val toolbarColor: String?,
    @Expose
    @SerializedName("headerColor")
    val headerColor: String?
)
