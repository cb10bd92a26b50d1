/*
 * The argument is the whole request URL, resolved against the base URL when it is relative.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.api.html

import retrofit2.http.GET
import retrofit2.http.Url

interface HtmlApi {

    @GET
    suspend fun get(@Url htmlName: String): String
}
