/*
 * Reads every cached digital test result and packages it as one DataState for the digital tests
 * view. The returned flow is cold, so the cache is not touched until the flow is collected. On
 * collection, the read runs through safeCacheCall on the IO dispatcher. Its outcome goes to an
 * anonymous CacheResponseHandler, and the DataState from that handler's getResult is emitted once.
 * Only the success handling is defined here, and a null list still counts as a success.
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

class GetAllResultsFromCache(
    private val cacheDataSource: DigitalTestCacheDataSource
) {

    fun getDigitalTestResultsFromCache(
        stateEvent: StateEvent
    ): Flow<DataState<DigitalTestsViewState>> = flow {
        // Wrapping the read in safeCacheCall runs it on IO and produces the result value that the
        // handler below takes as its response.
        val cacheResult = safeCacheCall(IO){
            cacheDataSource.getAllDigitalTestResult()
        }

        val response = object : CacheResponseHandler<DigitalTestsViewState, List<DigitalTestsResultModel>?>(
            response = cacheResult,
            stateEvent = stateEvent
        ) {
            override suspend fun handleSuccess(resultObj: List<DigitalTestsResultModel>?): DataState<DigitalTestsViewState> {
                var searchTestResultListMessage = SEARCH_SUCCESS
                var uiComponentType: UIComponentType = UIComponentType.None()

                // Only null selects the no-match message. An empty list is not null, so it is
                // reported with SEARCH_SUCCESS. Both branches keep UIComponentType.None, so the
                // component type is the same either way.
                if (resultObj == null) {
                    searchTestResultListMessage = SEARCH_LOGS_NO_MATCHING_RESULTS
                    uiComponentType = UIComponentType.None()
                }

                // The message type is Success even in the no-match case, and the possibly null
                // list is passed straight into cachedDigitalTestResultModels.
                return DataState.data(
                    response = Response(
                        message = searchTestResultListMessage,
                        uiComponentType = uiComponentType,
                        messageType = MessageType.Success()
                    ),
                    data = DigitalTestsViewState(
                        cachedDigitalTestResultModels = resultObj
                    ),
                    stateEvent = stateEvent
                )
            }
        }.getResult()

        emit(response)
    }

    /**
     * The strings are public values, and handleSuccess picks between SEARCH_SUCCESS and
     * SEARCH_LOGS_NO_MATCHING_RESULTS.
     */
    companion object {
        val SEARCH_SUCCESS = "Successfully retrieved results from cache."
        val SEARCH_LOGS_NO_MATCHING_RESULTS = "There are no results matching that query."
        val SEARCH_FAILED = "Failed to retrieve results."
        val ERROR = "Error getting results from cache.\n\nReason: Unknown cache error"
    }
}
