/*
 * Loads an HTML document by name through the injected Retrofit service and returns its text as the
 * service delivers it.
 */
package com.zalmeno.bromleypermanence.business.data.network.implementation.html

import com.zalmeno.bromleypermanence.business.data.network.abstraction.html.HtmlNetworkDataSource
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.html.HtmlRetrofitService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HtmlNetworkDataSourceImpl
@Inject
constructor(
    private val retrofitService: HtmlRetrofitService,
): HtmlNetworkDataSource {

    override suspend fun get(htmlName: String): String {
        // Any exception from the service reaches the caller unchanged.
        return retrofitService.get(htmlName)
    }
}
