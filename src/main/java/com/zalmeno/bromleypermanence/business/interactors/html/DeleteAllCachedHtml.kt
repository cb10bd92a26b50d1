/*
 * Deletes every cached HTML record and reports the outcome as a single DataState for the user
 * screen. The delete runs inside safeCacheCall with the IO dispatcher. Its result goes to an
 * anonymous CacheResponseHandler whose handleSuccess turns the returned count into a success or
 * failure message, and getResult() yields the DataState that the flow emits. The flow is cold, so
 * the deletion runs only when a collector subscribes, and it runs again on each collection.
 */
package com.zalmeno.bromleypermanence.business.interactors.html

import com.zalmeno.bromleypermanence.business.data.cache.CacheResponseHandler
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.html.HtmlCacheDataSource
import com.zalmeno.bromleypermanence.business.data.util.safeCacheCall
import com.zalmeno.bromleypermanence.business.domain.state.DataState
import com.zalmeno.bromleypermanence.business.domain.state.MessageType
import com.zalmeno.bromleypermanence.business.domain.state.Response
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.domain.state.UIComponentType
import com.zalmeno.bromleypermanence.framework.presentation.user.state.UserViewState
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteAllCachedHtml(
    private val cacheDataSource: HtmlCacheDataSource
) {

    /**
     * Both branches of handleSuccess set data to null, so a successful delete gives only a message
     * and the caller's stateEvent, with no view state.
     */
    fun deleteHtmlFromCache(
        stateEvent: StateEvent
    ): Flow<DataState<UserViewState>> = flow {

        val cacheResult = safeCacheCall(IO) {
            cacheDataSource.deleteAll()
        }

        val response = object : CacheResponseHandler<UserViewState, Int>(
            response = cacheResult,
            stateEvent = stateEvent
        ) {
            override suspend fun handleSuccess(
                resultObj: Int
            ): DataState<UserViewState> {
                // The Int from deleteAll is compared with zero. A result of 3 takes the success
                // branch, while 0 (for example an already empty cache) is reported as
                // DELETE_FAILED with an Error message type.
                return if (resultObj > 0) {
                    DataState.data(
                        response = Response(
                            message = DELETE_SUCCESS,
                            uiComponentType = UIComponentType.None(),
                            messageType = MessageType.Success()
                        ),
                        data = null,
                        stateEvent = stateEvent
                    )
                }
                else {
                    DataState.data(
                        response = Response(
                            message = DELETE_FAILED,
                            uiComponentType = UIComponentType.None(),
                            messageType = MessageType.Error()
                        ),
                        data = null,
                        stateEvent = stateEvent
                    )
                }
            }
        }.getResult()

        emit(response)
    }

    companion object {
        val DELETE_SUCCESS = "Successfully deleted."
        val DELETE_FAILED = "Failed to delete."
        val ERROR = "Error deleting html from cache.\n\nReason: Unknown cache error"
    }
}
