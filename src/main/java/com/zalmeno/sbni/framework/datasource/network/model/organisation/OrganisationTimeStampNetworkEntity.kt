/*
 * Gson model for a JSON object whose timestamp field holds a nested TimestampNetworkEntity.
 */
package com.zalmeno.sbni.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrganisationTimeStampNetworkEntity(

    @SerializedName("timestamp")
    @Expose
    val timestamp: TimestampNetworkEntity

)
