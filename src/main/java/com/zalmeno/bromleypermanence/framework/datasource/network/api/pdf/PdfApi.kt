/*
 * @Streaming returns the body unbuffered, so the caller must read it and then close it.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.api.pdf

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface PdfApi {

    @Streaming
    @GET
    suspend fun downloadPdf(@Url url: String): ResponseBody
}
