/*
 * Gson reads three colour strings for the interface: accent, primary and secondary.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The colours stay raw strings, and nothing here parses or checks their format.
 */
data class Interface(
    @SerializedName("accentColor")
    @Expose
    val accentColor: String?,
    @SerializedName("primaryColor")
    @Expose
    val primaryColor: String?,
    @SerializedName("secondaryColor")
    @Expose
    val secondaryColor: String?
)
