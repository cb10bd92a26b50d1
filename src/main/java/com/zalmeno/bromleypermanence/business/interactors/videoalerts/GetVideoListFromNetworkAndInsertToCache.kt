/*
 * Fetches the video list from the network, emits that result as a state, then writes the videos to
 * the cache and emits the outcome of the write. The network call runs on IO through safeApiCall,
 * and an anonymous ApiResponseHandler turns its response into a DataState. Only when that state
 * carries data does the flow rebuild a model with the factory. It then inserts the model through
 * safeCacheCall and maps the returned Long through CacheResponseHandler. The cacheVideos field
 * carries the model from the insert to the success state and lives as long as the instance.
 */
package com.zalmeno.bromleypermanence.business.interactors.videoalerts

import com.zalmeno.bromleypermanence.business.data.cache.CacheResponseHandler
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.videoalerts.VideoAlertsCacheDataSource
import com.zalmeno.bromleypermanence.business.data.network.ApiResponseHandler
import com.zalmeno.bromleypermanence.business.data.network.abstraction.videoalerts.VideoAlertsNetworkDataSource
import com.zalmeno.bromleypermanence.business.data.util.safeApiCall
import com.zalmeno.bromleypermanence.business.data.util.safeCacheCall
import com.zalmeno.bromleypermanence.business.domain.model.videoalerts.VideoAlertsFactory
import com.zalmeno.bromleypermanence.business.domain.model.videoalerts.VideoAlertsModel
import com.zalmeno.bromleypermanence.business.domain.state.DataState
import com.zalmeno.bromleypermanence.business.domain.state.MessageType
import com.zalmeno.bromleypermanence.business.domain.state.Response
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.domain.state.UIComponentType
import com.zalmeno.bromleypermanence.framework.presentation.videoalerts.state.VideoAlertsViewState
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetVideoListFromNetworkAndInsertToCache(
    private val cacheDataSource: VideoAlertsCacheDataSource,
    private val networkDataSource: VideoAlertsNetworkDataSource,
    private val videosAlertsFactory: VideoAlertsFactory
) {

    /**
     * Messages placed in the Response of each emitted state; ERROR and NETWORK_EMPTY are shown as
     * dialogs, the others with no UI component.
     */
    companion object {
        val NETWORK_SUCCESS = "Network request successful."
        val NETWORK_EMPTY = "No data returned from network."

        val ERROR = "Unable to update video feed.\n\nReason: Network error"

        val INSERT_SUCCESS = "Successfully inserted videos from network."
        val INSERT_FAILED = "Failed to insert videos form network."
    }

    /**
     * Stays null until a network result with videos arrives. Because it is kept between calls on
     * the same instance, a later call without videos reuses the model from an earlier one.
     */
    private var cacheVideos: VideoAlertsModel? = null

    fun getVideosAndInsert(
        stateEvent: StateEvent
    ): Flow<DataState<VideoAlertsViewState>> = flow {
        val apiResponse = safeApiCall(IO) {
            networkDataSource.getAll()
        }

        val networkState = object : ApiResponseHandler<VideoAlertsViewState, VideoAlertsModel?>(
            apiResponse,
            stateEvent
        ) {
            // A non-null result becomes a success state carrying the videos, with stateEvent set
            // to null. A null result becomes an error state with NETWORK_EMPTY and no data, and it
            // keeps the stateEvent.
            override suspend fun handleSuccess(resultObj: VideoAlertsModel?): DataState<VideoAlertsViewState> {
                resultObj?.let {
                    val state = VideoAlertsViewState()
                    state.videos = resultObj
                    return DataState.data(
                        response = Response(
                            messageType = MessageType.Success(),
                            message = NETWORK_SUCCESS,
                            uiComponentType = UIComponentType.None()
                        ),
                        data = state,
                        stateEvent = null
                    )
                } ?: return DataState.data(
                    response = Response(
                        messageType = MessageType.Error(),
                        message = NETWORK_EMPTY,
                        uiComponentType = UIComponentType.Dialog()
                    ),
                    data = null,
                    stateEvent = stateEvent
                )
            }

            // Every failure maps to the fixed ERROR message, whatever text is passed in.
            override suspend fun handleFailure(resultObject: String?): DataState<VideoAlertsViewState> {
                return DataState.error(
                    response = Response(
                        messageType = MessageType.Error(),
                        message = ERROR,
                        uiComponentType = UIComponentType.Dialog()
                    ),
                    stateEvent = stateEvent
                )
            }
        }.getResult()

        // The network state is emitted before any cache work, so collectors see it even if the
        // insert later fails.
        emit(networkState)

        // Error states and empty-network states have null data, so for them the cache step and its
        // second emission are skipped entirely.
        networkState.data?.let { result ->

            // Keeps the previous cacheVideos when the network returned no videos
            result.videos?.let { videos ->
                cacheVideos = videosAlertsFactory.createVideoAlert(
                    result.videos?.etag,
                    videos.items,
                    videos.kind,
                    videos.pageInfo
                )
            }

            // Runs the insert on IO, and the Long it returns is judged by the handler below.
            val cacheResult = safeCacheCall(IO) {
                cacheDataSource.insert(cacheVideos!!)
            }

            val cacheState = object : CacheResponseHandler<VideoAlertsViewState, Long>(
                response = cacheResult,
                stateEvent = stateEvent
            ) {
                override suspend fun handleSuccess(resultObj: Long): DataState<VideoAlertsViewState> {
                    // A positive value counts as success; for example, 1 yields INSERT_SUCCESS
                    // with cacheVideos as data. A value of 0 or below yields INSERT_FAILED with no
                    // data.
                    return if (resultObj > 0) {
                        val viewState = VideoAlertsViewState().apply {
                            videos = cacheVideos
                        }
                        DataState.data(
                            response = Response(
                                messageType = MessageType.Success(),
                                message = INSERT_SUCCESS,
                                uiComponentType = UIComponentType.None()
                            ),
                            data = viewState,
                            stateEvent = stateEvent
                        )
                    } else {
                        DataState.data(
                            response = Response(
                                messageType = MessageType.Error(),
                                message = INSERT_FAILED,
                                uiComponentType = UIComponentType.None()
                            ),
                            data = null,
                            stateEvent = stateEvent
                        )
                    }
                }
            }.getResult()

            // This second emission follows the network state, so a successful run produces two
            // states in that order.
            emit(cacheState)
        }
    }
}
