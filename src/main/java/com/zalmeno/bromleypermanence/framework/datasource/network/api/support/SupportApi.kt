/*
 * Sends each map entry as a form-encoded field. The Void response lets callers check only the
 * status.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.api.support

import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SupportApi {

    @FormUrlEncoded
    @POST("uploads/form/v2/support")
    suspend fun submitHubspotForm(@FieldMap fields: Map<String, String>): Response<Void>
}
