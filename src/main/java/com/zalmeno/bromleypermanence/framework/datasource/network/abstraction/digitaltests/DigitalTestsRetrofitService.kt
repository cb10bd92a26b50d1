/*
 * Posts one user's digital test request as a suspend call and returns the result model that comes
 * back.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.digitaltests

import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsResultModel

interface DigitalTestsRetrofitService {

    suspend fun post(userName: String, requestModel: DigitalTestsRequestModel): DigitalTestsResultModel
}
