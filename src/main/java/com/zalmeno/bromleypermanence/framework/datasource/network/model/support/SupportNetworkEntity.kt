/*
 * Describes a support request's contact details and issue text, mapped to and from JSON by Gson.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.support

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SupportNetworkEntity(
    val id:String,
    @SerializedName("firstName") @Expose val firstName: String,
    @SerializedName("lastName") @Expose val lastName: String,
    @SerializedName("email") @Expose val email: String?,
    @SerializedName("phoneNumber") @Expose val phoneNumber: String,
    @SerializedName("issue") @Expose val issue: String
)
