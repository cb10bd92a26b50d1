/*
 * Posts a support request; the Retrofit Response carries only status and headers, as its body type
 * is Void.
 */
package com.zalmeno.bromleypermanence.business.data.network.abstraction.support

import com.zalmeno.bromleypermanence.business.domain.model.support.SupportModel
import retrofit2.Response

interface SupportNetworkDataSource {
    suspend fun post(supportModel: SupportModel): Response<Void>
}
