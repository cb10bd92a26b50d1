/*
 * Deletes the cached user and reports the outcome as one DataState for the user screen. The delete
 * runs through safeCacheCall on Dispatchers.IO. An anonymous CacheResponseHandler then turns the
 * returned Int into a success or failure Response keyed to the caller's StateEvent. Neither branch
 * attaches view-state data, so collectors react only to the message.
 */
package com.zalmeno.bromleypermanence.business.interactors.user

import com.zalmeno.bromleypermanence.business.data.cache.CacheResponseHandler
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.user.UserCacheDataSource
import com.zalmeno.bromleypermanence.business.data.util.safeCacheCall
import com.zalmeno.bromleypermanence.business.domain.state.DataState
import com.zalmeno.bromleypermanence.business.domain.state.MessageType
import com.zalmeno.bromleypermanence.business.domain.state.Response
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.domain.state.UIComponentType
import com.zalmeno.bromleypermanence.framework.presentation.user.state.UserViewState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteUserFromCache(
    private val cacheDataSource: UserCacheDataSource
) {
    companion object{
        val DELETE_SUCCESS = "Successfully deleted."
        val DELETE_FAILED = "Failed to delete."
        val ERROR = "Error deleting user from cache.\n\nReason: Unknown cache error"
    }

    fun deleteUserFromCache(
        stateEvent: StateEvent
    ):Flow<DataState<UserViewState>> = flow {

        // delete() takes no arguments and returns an Int, which the handler compares with zero.
        val deleteResult = safeCacheCall(Dispatchers.IO){
            cacheDataSource.delete()
        }

        val cacheResponse = object : CacheResponseHandler<UserViewState, Int>(
            response = deleteResult,
            stateEvent = stateEvent
        ){
            // Any value above zero counts as success. For example, 1 gives a success with
            // UIComponentType.None, so nothing is shown, while 0 gives a DELETE_FAILED toast
            // marked as an error.
            override suspend fun handleSuccess(resultObj: Int): DataState<UserViewState> {
                return if (resultObj > 0){
                    DataState.data(
                        response = Response(
                            message = DELETE_SUCCESS,
                            uiComponentType = UIComponentType.None(),
                            messageType = MessageType.Success()
                        ),
                        data = null,
                        stateEvent = stateEvent
                    )
                } else {
                    DataState.data(
                        response = Response(
                            message = DELETE_FAILED,
                            uiComponentType = UIComponentType.Toast(),
                            messageType = MessageType.Error()
                        ),
                        data = null,
                        stateEvent = stateEvent
                    )
                }
            }

        }.getResult()

            // The flow is cold, so the delete runs only when this flow is collected and repeats on
            // each collection.
            emit(cacheResponse)
    }
}
