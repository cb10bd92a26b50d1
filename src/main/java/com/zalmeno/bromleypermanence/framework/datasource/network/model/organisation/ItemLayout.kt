/*
 * Gson reads the column count and column spacing used to lay out items.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both values are nullable Int, so a missing key gives null, not zero.
 */
data class ItemLayout(
    @SerializedName("columnCount")
    @Expose
    val columnCount: Int?,
    @SerializedName("columnSpace")
    @Expose
    val columnSpace: Int?
)
