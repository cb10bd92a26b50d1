/*
 * Remote endpoint for digital tests: post sends a request model under a user name and returns the
 * resulting test model.
 */
package com.zalmeno.bromleypermanence.business.data.network.abstraction.digitaltests

import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsResultModel

interface DigitalTestsNetworkDataSource {
    suspend fun post(userName: String, requestModel: DigitalTestsRequestModel): DigitalTestsResultModel
}
