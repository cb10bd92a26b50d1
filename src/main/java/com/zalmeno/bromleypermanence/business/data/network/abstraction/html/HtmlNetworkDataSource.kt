/*
 * Fetches the HTML stored under a given name, returned as a plain String.
 */
package com.zalmeno.bromleypermanence.business.data.network.abstraction.html

interface HtmlNetworkDataSource {
    suspend fun get(htmlName: String): String
}
