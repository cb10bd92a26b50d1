/*
 * Network source for support requests that passes each post straight to the Retrofit service,
 * without mapping, and hands back its Response.
 */
package com.zalmeno.bromleypermanence.business.data.network.implementation.support

import com.zalmeno.bromleypermanence.business.data.network.abstraction.support.SupportNetworkDataSource
import com.zalmeno.bromleypermanence.business.domain.model.support.SupportModel
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.support.SupportRetrofitService
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

/**
 * One shared instance within the singleton scope.
 */
@Singleton
class SupportNetworkDataSourceImpl
@Inject
constructor(
    private val retrofitService: SupportRetrofitService
): SupportNetworkDataSource {

    // Because the return type is Response, a non-2xx reply comes back inside it rather than as a
    // thrown HttpException.
    override suspend fun post(supportModel: SupportModel): Response<Void> {
        return retrofitService.post(supportModel)
    }
}
