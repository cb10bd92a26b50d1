/*
 * Reads the stored organisation timestamp from the local cache and delivers it as a single
 * DataState in a cold Flow. The cache read goes through safeCacheCall with Dispatchers.IO. Its
 * wrapped result is then handed to an anonymous CacheResponseHandler that overrides only the
 * success path, and getResult gives the state that is emitted. Nothing runs until the returned
 * flow is collected, and each collection repeats the read.
 */
package com.zalmeno.bromleypermanence.business.interactors.organisation

import com.zalmeno.bromleypermanence.business.data.cache.CacheResponseHandler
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

class GetOrganisationTimeStampFromCache(
    private val cacheDataSource: OrganisationCacheDataSource
) {

    companion object {
        val SEARCH_SUCCESS = "Successfully retrieved timestamp from cache."
        val SEARCH_LOGS_NO_MATCHING_RESULTS = "There is no timestamp matching that query."
        val SEARCH_FAILED = "Failed to retrieve timestamp."
        val ERROR =
            "Error getting timestamp from cache.\n\nReason: Unknown cache error"

    }


    fun getTimestamp(
        stateEvent: StateEvent
    ): Flow<DataState<OrganisationViewState>> = flow {

        // The read is wrapped with Dispatchers.IO passed in, so the suspending flow body waits for
        // cacheResult before building any state.
        val cacheResult = safeCacheCall(Dispatchers.IO) {
            cacheDataSource.getTimestamp()
        }

        val response = object : CacheResponseHandler<OrganisationViewState, OrganisationTimeStampModel?>(
            response = cacheResult,
            stateEvent = stateEvent
        ){
            override suspend fun handleSuccess(resultObj: OrganisationTimeStampModel?): DataState<OrganisationViewState> {

                var message =
                    SEARCH_SUCCESS
                var uiComponentType: UIComponentType = UIComponentType.None()

                // A missing timestamp is still reported with a Success message type and only a
                // different message. Callers therefore have to check timestampCache for null
                // rather than the message type.
                if(resultObj == null){
                    message =
                        SEARCH_LOGS_NO_MATCHING_RESULTS
                    uiComponentType = UIComponentType.None()
                }

                // Only timestampCache is set by name, so every other OrganisationViewState field
                // keeps its default value.
                return DataState.data(
                    response = Response(
                        message = message,
                        uiComponentType = uiComponentType,
                        messageType = MessageType.Success()
                    ),
                    data = OrganisationViewState(
                        timestampCache = resultObj
                    ),
                    stateEvent = stateEvent
                )
            }

        }.getResult()

        // Exactly one value is emitted per collection, after which the flow completes.
        emit(response)
    }
}
