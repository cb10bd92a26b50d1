/*
 * Local storage contract for RSS models: single and list inserts, and reads of the full list, one
 * model, a nullable entry count or a page filtered by a query.
 */
package com.zalmeno.bromleypermanence.business.data.cache.abstraction.rss

import com.zalmeno.bromleypermanence.business.domain.model.rss.RssModel

interface RssCacheDataSource {
    suspend fun insert(rss: RssModel): Long
    suspend fun insertList(rss: List<RssModel>): LongArray
    suspend fun getAllList(): List<RssModel>
    suspend fun getAll(): RssModel?
    suspend fun getNumEntries(): Int?
    suspend fun getAllPaginated(query: String, page: Int): RssModel?
}
