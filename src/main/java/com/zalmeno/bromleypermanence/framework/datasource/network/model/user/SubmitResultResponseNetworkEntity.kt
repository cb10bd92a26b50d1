/*
 * Wraps one user's submission results: the user_id key maps onto userId, and each list element
 * parses as ResultResponse.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubmitResultResponseNetworkEntity (

    @SerializedName("user_id")
    @Expose
    val userId: String,

    @SerializedName("submissions")
    @Expose
    val submissions: List<ResultResponse>
)
