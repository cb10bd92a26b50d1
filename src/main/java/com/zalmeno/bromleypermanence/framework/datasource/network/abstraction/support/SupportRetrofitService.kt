/*
 * Submits a support form and returns a body-less Response, so callers read only its status.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.support

import com.zalmeno.bromleypermanence.business.domain.model.support.SupportModel
import retrofit2.Response

interface SupportRetrofitService {

    suspend fun post(supportForm: SupportModel): Response<Void>
}
