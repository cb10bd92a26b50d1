/*
 * Contract for caching HtmlModel pages: insert one or a batch, read them all as a list, or delete
 * them all for an Int.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.html

import com.zalmeno.bromleypermanence.business.domain.model.html.HtmlModel

interface HtmlDaoService {

    suspend fun insert(htmlModel: HtmlModel): Long

    suspend fun insertList(htmlList: List<HtmlModel>): LongArray

    suspend fun get(): List<HtmlModel>

    suspend fun deleteAll(): Int

}
