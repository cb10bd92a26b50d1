/*
 * Both calls GET feed/ with the page passed as the paged query. They differ only in whether the
 * body is parsed as a list or as one entity.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.api.rss

import com.zalmeno.bromleypermanence.framework.datasource.network.model.rss.RssNetworkEntity
import retrofit2.http.GET
import retrofit2.http.Query

interface RssApi {

    @GET("feed/")
    suspend fun getRssFeedList(@Query("paged") page: String): List<RssNetworkEntity>

    @GET("feed/")
    suspend fun getRssFeed(@Query("paged") page: String): RssNetworkEntity
}
