/*
 * Contract for caching one SupportModel form: insert it, read it back or get null, and delete it
 * for an Int.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.support

import com.zalmeno.bromleypermanence.business.domain.model.support.SupportModel

interface SupportDaoService {

    suspend fun insert(supportForm: SupportModel): Long

    suspend fun get(): SupportModel?

    suspend fun delete(): Int

}
