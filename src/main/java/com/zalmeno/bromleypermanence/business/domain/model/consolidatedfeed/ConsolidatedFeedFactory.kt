/*
 * Wraps a list of feed entries in a ConsolidatedFeedModel, using one shared injected factory.
 */
package com.zalmeno.bromleypermanence.business.domain.model.consolidatedfeed

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConsolidatedFeedFactory @Inject constructor(){

    fun createConsolidatedFeed(list: List<ConsolidatedFeedListModel>): ConsolidatedFeedModel {
        // The id is always the fixed string "1", so every feed built here carries the same id.
        return ConsolidatedFeedModel(
            id = "1",
            list = list
        )
    }

}
