/*
 * Downloads a PDF from the given URL by handing the URL to the API and returning the raw response
 * body, which the caller must read and close.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.implementation.pdf

import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.pdf.PdfRetrofitService
import com.zalmeno.bromleypermanence.framework.datasource.network.api.pdf.PdfApi
import javax.inject.Singleton
import okhttp3.ResponseBody

@Singleton
class PdfRetrofitServiceImpl (
    val pdfApi: PdfApi
) : PdfRetrofitService {

    override suspend fun downloadPdf(url: String): ResponseBody {
        return pdfApi.downloadPdf(url = url)
    }

}
