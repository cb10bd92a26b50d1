/*
 * Reads all video alerts from the cache data source on the IO dispatcher and emits one DataState
 * holding a VideoAlertsViewState. safeCacheCall wraps the read, and a CacheResponseHandler turns
 * that wrapped result into a DataState, using the handleSuccess override below on success. The
 * flow is cold, so nothing is read until it is collected.
 */
package com.zalmeno.bromleypermanence.business.interactors.videoalerts

import com.zalmeno.bromleypermanence.business.data.cache.CacheResponseHandler
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.videoalerts.VideoAlertsCacheDataSource
import com.zalmeno.bromleypermanence.business.data.util.safeCacheCall
import com.zalmeno.bromleypermanence.business.domain.model.videoalerts.VideoAlertsModel
import com.zalmeno.bromleypermanence.business.domain.state.DataState
import com.zalmeno.bromleypermanence.business.domain.state.MessageType
import com.zalmeno.bromleypermanence.business.domain.state.Response
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.domain.state.UIComponentType
import com.zalmeno.bromleypermanence.framework.presentation.videoalerts.state.VideoAlertsViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetAllVideosFromCache (
    private val cacheDataSource: VideoAlertsCacheDataSource
) {

    /**
     * Message texts for the outcomes of this read; handleSuccess picks between the first two.
     */
    companion object {
        val SEARCH_SUCCESS = "Successfully retrieved all videos from cache."
        val SEARCH_LOGS_NO_MATCHING_RESULTS = "There are no videos."
        val SEARCH_FAILED = "Failed to retrieve videos."
        val ERROR = "Error getting videos from cache.\n\nReason: Unknown cache error"
    }


    fun getAllVideosFromCache(
        stateEvent: StateEvent

    ): Flow<DataState<VideoAlertsViewState>> = flow {

        val cacheResponse = safeCacheCall(Dispatchers.IO) {
            cacheDataSource.getAll()
        }

        // getResult inspects cacheResponse and calls handleSuccess only on success; other outcomes
        // are handled by the base class.
        val response = object : CacheResponseHandler<VideoAlertsViewState, VideoAlertsModel?>(
            response = cacheResponse,
            stateEvent = stateEvent
        ) {
            override suspend fun handleSuccess(resultObj: VideoAlertsModel?): DataState<VideoAlertsViewState> {
                var message = SEARCH_SUCCESS
                var uiComponentType: UIComponentType = UIComponentType.None()
                // A null result yields the "no videos" message, but the UI component type stays
                // None in both cases, and the null is still passed through as videos.
                if(resultObj == null) {
                    message = SEARCH_LOGS_NO_MATCHING_RESULTS
                    uiComponentType = UIComponentType.None()
                }
                return DataState.data(
                    response = Response(
                        message = message,
                        uiComponentType = uiComponentType,
                        messageType = MessageType.Success()
                    ),
                    data = VideoAlertsViewState(videos = resultObj),
                    stateEvent = stateEvent
                )
            }

        }.getResult()

        // Emits the handler's result as this flow's value.
        emit(response)

    }
}
