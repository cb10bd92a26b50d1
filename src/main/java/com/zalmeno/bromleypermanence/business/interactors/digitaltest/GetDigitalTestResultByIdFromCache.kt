/*
 * Looks up one cached digital test result by course code and emits it as a single DataState for
 * the digital tests view. Nothing runs until the cold flow is collected. Then the lookup goes
 * through safeCacheCall on the IO dispatcher, and its outcome is handed to an anonymous
 * CacheResponseHandler. The DataState returned by getResult is emitted exactly once. A null result
 * is still handled as a success with a different message.
 */
package com.zalmeno.bromleypermanence.business.interactors.digitaltest

import com.zalmeno.bromleypermanence.business.data.cache.CacheResponseHandler
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.digitaltests.DigitalTestCacheDataSource
import com.zalmeno.bromleypermanence.business.data.util.safeCacheCall
import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsResultModel
import com.zalmeno.bromleypermanence.business.domain.state.DataState
import com.zalmeno.bromleypermanence.business.domain.state.MessageType
import com.zalmeno.bromleypermanence.business.domain.state.Response
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.domain.state.UIComponentType
import com.zalmeno.bromleypermanence.framework.presentation.digitaltest.state.DigitalTestsViewState
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetDigitalTestResultByIdFromCache(
    private val cacheDataSource: DigitalTestCacheDataSource
) {

    fun getDigitalTestResultByIdFromCache(
        courseCode: String,
        stateEvent: StateEvent
    ): Flow<DataState<DigitalTestsViewState>> = flow {
        // The course code is the only lookup key, and it reaches the data source unchanged, with
        // no trimming or checks here.
        val cacheResult = safeCacheCall(IO){
            cacheDataSource.getDigitalTestResult(courseCode)
        }

        val response = object : CacheResponseHandler<DigitalTestsViewState, DigitalTestsResultModel?>(
            response = cacheResult,
            stateEvent = stateEvent
        ) {
            override suspend fun handleSuccess(resultObj: DigitalTestsResultModel?): DataState<DigitalTestsViewState> {
                // can send 0 or 1 results to view
                var searchTestResultListMessage = SEARCH_SUCCESS
                var uiComponentType: UIComponentType = UIComponentType.None()

                // A null result gets the no-match message. The UI component type stays None and
                // the message type stays Success, so callers tell the cases apart by message text
                // or by the null data.
                if (resultObj == null) {
                    searchTestResultListMessage = SEARCH_LOGS_NO_MATCHING_RESULTS
                    uiComponentType = UIComponentType.None()
                }

                // The result goes into cachedDigitalTestResultModelById rather than the list
                // field, so a miss puts null in that single-result field.
                return DataState.data(
                    response = Response(
                        message = searchTestResultListMessage,
                        uiComponentType = uiComponentType,
                        messageType = MessageType.Success()
                    ),
                    data = DigitalTestsViewState(
                        cachedDigitalTestResultModelById = resultObj
                    ),
                    stateEvent = stateEvent
                )
            }
        }.getResult()

        emit(response)
    }

    companion object {
        /**
         * This success wording is singular, while the other three strings match those of the
         * all-results reader word for word.
         */
        val SEARCH_SUCCESS = "Successfully retrieved result from cache."
        val SEARCH_LOGS_NO_MATCHING_RESULTS = "There are no results matching that query."
        val SEARCH_FAILED = "Failed to retrieve results."
        val ERROR = "Error getting results from cache.\n\nReason: Unknown cache error"
    }
}
