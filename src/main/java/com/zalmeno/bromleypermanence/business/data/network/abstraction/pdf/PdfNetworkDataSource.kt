/*
 * Downloads a PDF from a URL, returning the raw OkHttp ResponseBody for the caller to read and
 * close.
 */
package com.zalmeno.bromleypermanence.business.data.network.abstraction.pdf

import okhttp3.ResponseBody

interface PdfNetworkDataSource {
    suspend fun downloadPdf(url: String): ResponseBody
}
