/*
 * Remote source of RSS data for a page given as a String, either as a list or as one model.
 */
package com.zalmeno.bromleypermanence.business.data.network.abstraction.rss

import com.zalmeno.bromleypermanence.business.domain.model.rss.RssModel

interface RssNetworkDataSource {
    suspend fun getAllList(page: String): List<RssModel>
    suspend fun getAll(page: String): RssModel
}
