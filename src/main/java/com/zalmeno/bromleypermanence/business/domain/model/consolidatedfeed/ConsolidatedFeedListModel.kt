/*
 * One entry of the consolidated feed; every field, even the publication date, is a plain string.
 */
package com.zalmeno.bromleypermanence.business.domain.model.consolidatedfeed

data class ConsolidatedFeedListModel (

    val category: String,
    val code: String,
    val feedType: String,
    val link: String,
    val pubDate: String,
    val thumbnail: String,
    val title: String
)
