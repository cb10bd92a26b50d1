/*
 * Contract for caching RssModel entries: single and batch inserts, a nullable single read, a
 * paginated query read, a nullable entry count and a full list.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.rss

import com.zalmeno.bromleypermanence.business.domain.model.rss.RssModel

interface RssDaoService {

    suspend fun insert(rss: RssModel): Long

    suspend fun insertList(rss: List<RssModel>): LongArray

    suspend fun getAll(): RssModel?

    suspend fun getAllPaginated(query: String, page: Int): RssModel?

    suspend fun getNumEntries(): Int?

    suspend fun getAllList(): List<RssModel>
}
