/*
 * Local storage contract for one support request: insert it, read it back (possibly null), delete
 * returning an Int.
 */
package com.zalmeno.bromleypermanence.business.data.cache.abstraction.support

import com.zalmeno.bromleypermanence.business.domain.model.support.SupportModel

interface SupportCacheDataSource {
    suspend fun insert(supportForm: SupportModel): Long
    suspend fun get(): SupportModel?
    suspend fun delete(): Int
}
