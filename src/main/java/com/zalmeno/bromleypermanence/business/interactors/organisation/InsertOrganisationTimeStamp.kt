/*
 * Stores an organisation timestamp in the local cache and reports the outcome as a single
 * DataState on a cold Flow. insertTimestamp runs the cache insert through safeCacheCall, then
 * passes the wrapped result to an anonymous CacheResponseHandler. That handler's handleSuccess
 * turns the returned Long into a success or error message tied to the caller's StateEvent. Nothing
 * runs until the returned Flow is collected.
 */
package com.zalmeno.bromleypermanence.business.interactors.organisation

import com.zalmeno.bromleypermanence.business.data.cache.CacheResponseHandler
import com.zalmeno.bromleypermanence.business.data.cache.CacheResult
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.organisation.OrganisationCacheDataSource
import com.zalmeno.bromleypermanence.business.data.util.safeCacheCall
import com.zalmeno.bromleypermanence.business.domain.state.DataState
import com.zalmeno.bromleypermanence.business.domain.state.MessageType
import com.zalmeno.bromleypermanence.business.domain.state.Response
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.domain.state.UIComponentType
import com.zalmeno.bromleypermanence.framework.presentation.main.state.OrganisationViewState
import com.zalmeno.sbni.business.domain.model.organisation.OrganisationTimeStampModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InsertOrganisationTimeStamp(
    private val cacheDataSource: OrganisationCacheDataSource
) {

    fun insertTimestamp(
        organisationTimestamp: OrganisationTimeStampModel,
        stateEvent: StateEvent
    ): Flow<DataState<OrganisationViewState>> = flow {

        // The insert runs on Dispatchers.IO, and its outcome comes back as a CacheResult, which
        // the handler below reads instead of getting a raw Long.
        val cacheResult = safeCacheCall(Dispatchers.IO) {
            cacheDataSource.insertOrganisationTimeStamp(organisationTimestamp)
        }

        val response = object : CacheResponseHandler<OrganisationViewState, Long>(
            response = cacheResult,
            stateEvent = stateEvent
        ) {
            override suspend fun handleSuccess(resultObj: Long): DataState<OrganisationViewState> {
                // A positive Long counts as a stored row. Zero or a negative value such as -1
                // takes the error branch with null data, so collectors only receive a view state
                // on success.
                return if(resultObj > 0) {
                    // The success view state carries null, so it signals that the insert finished
                    // rather than returning the stored timestamp.
                    val viewState = OrganisationViewState(null)
                    DataState.data(
                        response = Response(
                            message = INSERT_SUCCESS,
                            uiComponentType = UIComponentType.None(),
                            messageType = MessageType.Success()
                        ),
                        data = viewState,
                        stateEvent = stateEvent
                    )
                }
                else{
                    DataState.data(
                        response = Response(
                            message = INSERT_FAILED,
                            uiComponentType = UIComponentType.None(),
                            messageType = MessageType.Error()
                        ),
                        data = null,
                        stateEvent = stateEvent
                    )
                }
            }
        }.getResult()

        // getResult is awaited once, so each collection of the flow emits exactly one DataState.
        emit(response)
    }

    companion object {
        val INSERT_SUCCESS = "Successfully inserted timestamp from network."
        val INSERT_FAILED = "Failed to insert timestamp from network."
    }
}
