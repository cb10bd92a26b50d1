/*
 * Holds the RSS screen's data as one ViewState: the feed, its items, list scroll state, paging,
 * ordering and search settings. Every field is a nullable var defaulting to null, so an instance
 * can start empty and be filled field by field.
 */
package com.zalmeno.bromleypermanence.framework.presentation.rss.state

import android.os.Parcelable

import com.zalmeno.bromleypermanence.business.domain.model.rss.ItemModel
import com.zalmeno.bromleypermanence.business.domain.model.rss.RssModel
import com.zalmeno.bromleypermanence.business.domain.state.ViewState

data class RssViewState(
    var rss: RssModel? = null,
    var rssList: List<ItemModel>? = null,
    var filter: String? = null,
    var isQueryExhausted: Boolean? = null,
    var layoutManagerState: Parcelable? = null,
    var numLogsInCache: Int? = null,
    var order: String? = null,
    var page: Int? = null,
    var searchQuery: String? = null,
    var isUpdatePending: Boolean? = null,
): ViewState
