/*
 * Posts a digital tests request for a named user. The mapper first turns the domain request model
 * into the network body, and the API call then posts it. Its result is returned directly as the
 * domain result model, with no further mapping.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.implementation.digitaltests

import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsResultModel
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.digitaltests.DigitalTestsRetrofitService
import com.zalmeno.bromleypermanence.framework.datasource.network.api.digitaltests.DigitalTestsApi
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.digitaltests.DigitalTestsNetworkMapper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DigitalTestsRetrofitServiceImpl @Inject constructor(
    private val api: DigitalTestsApi,
    private val networkMapper: DigitalTestsNetworkMapper
): DigitalTestsRetrofitService {

    override suspend fun post(
        userName: String,
        requestModel: DigitalTestsRequestModel
    ): DigitalTestsResultModel {
        // The mapper runs before the API call, so if mapping fails the request is never sent.
        return api.post(
            userName = userName,
            requestBody = networkMapper.mapToEntity(requestModel)
        )
    }
}
