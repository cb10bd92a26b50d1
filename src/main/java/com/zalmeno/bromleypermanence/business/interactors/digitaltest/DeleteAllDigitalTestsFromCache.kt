/*
 * Clears every cached digital test result and reports how it went as one DataState on a cold Flow.
 * The deletion runs inside safeCacheCall on the IO dispatcher. Its result goes to an anonymous
 * CacheResponseHandler, whose handleSuccess turns the returned Int into a success or failure
 * message, and getResult gives the DataState that is then emitted.
 */
package com.zalmeno.bromleypermanence.business.interactors.digitaltest

import com.zalmeno.bromleypermanence.business.data.cache.CacheResponseHandler
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.digitaltests.DigitalTestCacheDataSource
import com.zalmeno.bromleypermanence.business.data.util.safeCacheCall
import com.zalmeno.bromleypermanence.business.domain.state.DataState
import com.zalmeno.bromleypermanence.business.domain.state.MessageType
import com.zalmeno.bromleypermanence.business.domain.state.Response
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.domain.state.UIComponentType
import com.zalmeno.bromleypermanence.framework.presentation.digitaltest.state.DigitalTestsViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteAllDigitalTestsFromCache (
    private val cacheDataSource: DigitalTestCacheDataSource
) {

    /**
     * Nothing runs until the returned flow is collected, and each collection repeats the deletion
     * and emits exactly one DataState tagged with the given stateEvent.
     */
    fun deleteUserFromCache(
        stateEvent: StateEvent
    ): Flow<DataState<DigitalTestsViewState>> = flow {

        val cacheResult = safeCacheCall(Dispatchers.IO) {
            cacheDataSource.deleteAllDigitalTestResults()
        }

        val response = object : CacheResponseHandler<DigitalTestsViewState, Int>(
            response = cacheResult,
            stateEvent = stateEvent
        ) {

            override suspend fun handleSuccess(resultObj: Int): DataState<DigitalTestsViewState> {
                // The Int comes from deleteAllDigitalTestResults, and only a positive value counts
                // as success, so an already empty cache (result 0) takes the failure branch.
                return if (resultObj > 0) {
                    // Success is silent (UIComponentType.None) and carries no data, so the view
                    // state is left unchanged.
                    DataState.data(
                        response = Response(
                            message = DELETE_SUCCESS,
                            uiComponentType = UIComponentType.None(),
                            messageType = MessageType.Success()
                        ),
                        stateEvent = stateEvent,
                        data = null
                    )
                } else {
                    // Zero is reported to the user as an error toast, also with null data.
                    DataState.data(
                        response = Response(
                            message = DELETE_FAILED,
                            uiComponentType = UIComponentType.Toast(),
                            messageType = MessageType.Error()
                        ),
                        stateEvent = stateEvent,
                        data = null
                    )
                }
            }

        }.getResult()

        emit(response)
    }

    companion object {
        val DELETE_SUCCESS = "Successfully deleted."
        val DELETE_FAILED = "Failed to delete."
        val ERROR = "Error deleting tests from cache.\n\nReason: Unknown cache error"
    }

}
