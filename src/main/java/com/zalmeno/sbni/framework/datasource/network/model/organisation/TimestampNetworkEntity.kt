/*
 * Gson model that maps the JSON utc field to a Kotlin Int.
 */
package com.zalmeno.sbni.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TimestampNetworkEntity(

    @SerializedName("utc")
    @Expose
    val utc: Int

)
