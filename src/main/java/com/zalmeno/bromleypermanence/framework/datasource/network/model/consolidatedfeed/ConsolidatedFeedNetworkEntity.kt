/*
 * Carries one consolidated-feed entry that Gson maps from JSON, with every field nullable.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.consolidatedfeed

import com.google.gson.annotations.Expose

data class ConsolidatedFeedNetworkEntity(
    @Expose
    val category: String?,
    @Expose
    val code: String?,
    @Expose
    val feedType: String?,
    @Expose
    val link: String?,
    @Expose
    val pubDate: String?,
    @Expose
    val thumbnail: String?,
    @Expose
    val title: String?
)
