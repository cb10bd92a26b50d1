/*
 * Retrofit endpoints for the organisation. get always requests the code fixed in its path, while
 * getTimestamp takes the code from its caller.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.api.organisation

import com.zalmeno.sbni.framework.datasource.network.model.organisation.OrganisationTimeStampNetworkEntity
import com.zalmeno.bromleypermanence.framework.datasource.network.model.organisation.OrganisationNetworkEntity
import retrofit2.http.GET
import retrofit2.http.Path

interface OrganisationApi {

    @GET("organisation/BROMLEYP")
    suspend fun get(): OrganisationNetworkEntity

    /**
     * Returns the timestamp network entity, not the OrganisationTimeStampModel that
     * OrganisationRetrofitService declares.
     */
    @GET("organisation/{organisationCode}/timestamp")
    suspend fun getTimestamp(@Path("organisationCode") organisationCode: String): OrganisationTimeStampNetworkEntity
}
