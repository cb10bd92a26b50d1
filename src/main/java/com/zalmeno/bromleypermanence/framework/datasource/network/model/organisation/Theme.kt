/*
 * Groups the theme's background, interface and text parts, which Gson reads from nested JSON
 * objects.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key interface fills mainColours, so parsing follows the SerializedName value and not
 * the property name.
 */
data class Theme(
    @Expose
    @SerializedName("background")
    val background: Background?,
    @Expose
    @SerializedName("interface")
    val mainColours: Interface?,
    @Expose
    @SerializedName("text")
    val text: Text?
)
