/*
 * Holds the video alerts screen state as a ViewState whose fields are all nullable and default to
 * null, so a caller can fill in only the values it has.
 */
package com.zalmeno.bromleypermanence.framework.presentation.videoalerts.state

import android.os.Parcelable
import com.zalmeno.bromleypermanence.business.domain.model.videoalerts.VideoAlertsModel
import com.zalmeno.bromleypermanence.business.domain.state.ViewState

/**
 * Every property is a var, so an instance can be changed after it is built; the data class equals
 * and copy use all ten properties.
 */
data class VideoAlertsViewState(

    var videos: VideoAlertsModel? = null,

    var videosList: List<VideoAlertsModel>? = null,

    var filter: String? = null,

    var isQueryExhausted: Boolean? = null,

    var layoutManagerState: Parcelable? = null,

    var numLogsInCache: Int? = null,

    var order: String? = null,

    var page: Int? = null,

    var searchQuery: String? = null,

    var isUpdatePending: Boolean? = null

) : ViewState
