/*
 * Posts a digital test request for a named user through the injected Retrofit service and returns
 * the service's result model unchanged, with no mapping step.
 */
package com.zalmeno.bromleypermanence.business.data.network.implementation.digitaltests

import com.zalmeno.bromleypermanence.business.data.network.abstraction.digitaltests.DigitalTestsNetworkDataSource
import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsResultModel
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.digitaltests.DigitalTestsRetrofitService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DigitalTestsNetworkDataSourceImpl
@Inject
constructor(
    private val retrofitService: DigitalTestsRetrofitService,
): DigitalTestsNetworkDataSource {

    override suspend fun post(userName: String, requestModel: DigitalTestsRequestModel): DigitalTestsResultModel {
        // userName and requestModel go to the service as given; nothing is validated or caught
        // here, so failures surface to the caller.
        return retrofitService.post(userName, requestModel)
    }
}
