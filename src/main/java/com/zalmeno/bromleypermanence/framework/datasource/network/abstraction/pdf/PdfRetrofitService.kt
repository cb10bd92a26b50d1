/*
 * Downloads the PDF at the given url and returns the raw response body.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.pdf

import okhttp3.ResponseBody

interface PdfRetrofitService {

    suspend fun downloadPdf(url: String): ResponseBody
}
