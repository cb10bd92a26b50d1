/*
 * Contract for caching a ConsolidatedFeedModel and reading it back; get's nullable result allows
 * for an empty cache.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.consolidatedfeed

import com.zalmeno.bromleypermanence.business.domain.model.consolidatedfeed.ConsolidatedFeedModel

interface ConsolidatedFeedDaoService {

    suspend fun insert(consolidatedFeeds: ConsolidatedFeedModel): Long

    suspend fun get(): ConsolidatedFeedModel?

}
