/*
 * Submits a support form by flattening the domain model into form fields with the mapper and
 * passing those fields to the API's form submission call.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.implementation.support

import com.zalmeno.bromleypermanence.business.domain.model.support.SupportModel
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.support.SupportRetrofitService
import com.zalmeno.bromleypermanence.framework.datasource.network.api.support.SupportApi
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.support.SupportNetworkMapper
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

@Singleton
class SupportRetrofitServiceImpl  @Inject constructor(
    private val api: SupportApi,
    private val networkMapper: SupportNetworkMapper
): SupportRetrofitService {

    /**
     * The raw Response is returned unchanged, so callers must check its status themselves, since
     * nothing here inspects success or error.
     */
    override suspend fun post(supportForm: SupportModel): Response<Void> {

        return api.submitHubspotForm(
            fields = networkMapper.mapToFieldQuery(supportForm)
        )
    }

}
