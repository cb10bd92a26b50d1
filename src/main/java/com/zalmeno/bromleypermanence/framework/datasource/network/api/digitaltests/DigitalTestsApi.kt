/*
 * Retrofit endpoint that POSTs one user's submission. Retrofit URL-encodes userName into the path,
 * and the converter serializes requestBody as the body. The reply is parsed straight into the
 * domain result model.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.api.digitaltests

import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsResultModel
import com.zalmeno.bromleypermanence.framework.datasource.network.model.digitaltests.DigitalTestsRequestNetworkEntity
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface DigitalTestsApi {

    @POST("users/{userName}/submissions")
    suspend fun post(
        @Path("userName") userName: String,
        @Body requestBody: DigitalTestsRequestNetworkEntity
    ): DigitalTestsResultModel
}
