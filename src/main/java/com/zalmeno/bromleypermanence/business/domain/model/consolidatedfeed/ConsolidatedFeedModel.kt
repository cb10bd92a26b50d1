/*
 * Pairs an id with the list of feed entries it holds, keeping their order.
 */
package com.zalmeno.bromleypermanence.business.domain.model.consolidatedfeed

data class ConsolidatedFeedModel (
    val id: String,
    val list: List<ConsolidatedFeedListModel>
)
