/*
 * Gson pairs a type string with a PayloadData object read from the same JSON record.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, and nothing here ties the type value to the payload's contents.
 */
data class MetaData(
    @SerializedName("payloadData")
    @Expose
    val payloadData: PayloadData?,
    @SerializedName("type")
    @Expose
    val type: String?
)
