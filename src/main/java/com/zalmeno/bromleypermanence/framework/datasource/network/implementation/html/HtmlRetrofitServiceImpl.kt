/*
 * Fetches a named HTML resource as a raw string by delegating straight to the injected API. The
 * name is passed through unchanged and the text is returned as received.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.implementation.html

import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.html.HtmlRetrofitService
import com.zalmeno.bromleypermanence.framework.datasource.network.api.html.HtmlApi
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HtmlRetrofitServiceImpl @Inject constructor(
    private val api: HtmlApi
):HtmlRetrofitService {

    override suspend fun get(htmlName: String): String {
        return api.get(htmlName = htmlName)
    }
}
