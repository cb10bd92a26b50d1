/*
 * Fetches the text of the page named by htmlName as a suspend call.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.html

interface HtmlRetrofitService {

    suspend fun get(htmlName: String): String
}
