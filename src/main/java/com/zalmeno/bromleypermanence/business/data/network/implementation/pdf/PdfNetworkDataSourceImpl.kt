/*
 * Downloads a PDF from a given URL through the injected Retrofit service and returns the raw
 * response body without reading it.
 */
package com.zalmeno.bromleypermanence.business.data.network.implementation.pdf

import com.zalmeno.bromleypermanence.business.data.network.abstraction.pdf.PdfNetworkDataSource
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.pdf.PdfRetrofitService
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.ResponseBody

@Singleton
class PdfNetworkDataSourceImpl @Inject constructor(
    private val pdfRetrofitService: PdfRetrofitService
): PdfNetworkDataSource {

    override suspend fun downloadPdf(url: String): ResponseBody {
        // The caller owns the returned OkHttp ResponseBody and must consume and close it.
        return pdfRetrofitService.downloadPdf(url)
    }
}
