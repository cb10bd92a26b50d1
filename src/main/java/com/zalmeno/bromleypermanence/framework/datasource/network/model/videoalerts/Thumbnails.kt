/*
 * Groups the three thumbnail sizes the model knows, default, medium and high, each null when the
 * JSON omits it.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.videoalerts

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Thumbnails(
    @Expose
    @SerializedName("default")
    val default: Default?,
    @Expose
    @SerializedName("high")
    val high: High?,
    @Expose
    @SerializedName("medium")
    val medium: Medium?
)
