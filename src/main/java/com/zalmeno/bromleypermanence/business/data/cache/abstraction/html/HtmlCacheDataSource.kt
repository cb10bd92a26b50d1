/*
 * Local storage contract for HTML models: single and list inserts, a read of every entry, and a
 * delete-all returning an Int.
 */
package com.zalmeno.bromleypermanence.business.data.cache.abstraction.html

import com.zalmeno.bromleypermanence.business.domain.model.html.HtmlModel

interface HtmlCacheDataSource {
    suspend fun insert(htmlModel: HtmlModel): Long
    suspend fun insertList(htmlList: List<HtmlModel>): LongArray
    suspend fun get(): List<HtmlModel>
    suspend fun deleteAll(): Int
}
