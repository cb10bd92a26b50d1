/*
 * Reads the stored support form from the cache and turns the result into a single DataState for
 * the support screen. getSupportFormFromCache returns a cold flow, so the cache read starts only
 * when a collector subscribes. safeCacheCall runs the read with Dispatchers.IO, and an anonymous
 * CacheResponseHandler turns the cache result into the value that is emitted. A found form and a
 * missing one both produce a Success message type and differ only in their message text.
 */
package com.zalmeno.bromleypermanence.business.interactors.support

import com.zalmeno.bromleypermanence.business.data.cache.CacheResponseHandler
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.support.SupportCacheDataSource
import com.zalmeno.bromleypermanence.business.data.util.safeCacheCall
import com.zalmeno.bromleypermanence.business.domain.model.support.SupportModel
import com.zalmeno.bromleypermanence.business.domain.state.DataState
import com.zalmeno.bromleypermanence.business.domain.state.MessageType
import com.zalmeno.bromleypermanence.business.domain.state.Response
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.domain.state.UIComponentType
import com.zalmeno.bromleypermanence.framework.presentation.support.state.SupportViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSupportFormFromCache (
    val cacheDataSource : SupportCacheDataSource
) {

    fun getSupportFormFromCache(stateEvent: StateEvent): Flow<DataState<SupportViewState>>{


        return flow {

            // The read goes through safeCacheCall with Dispatchers.IO instead of being called
            // directly, so its outcome reaches the handler below as a cache result rather than a
            // bare value.
            val cacheResult = safeCacheCall(Dispatchers.IO){

                cacheDataSource.get()

            }

            val response = object: CacheResponseHandler<SupportViewState, SupportModel?>(
                cacheResult,stateEvent
            ){
                // supportForm is set to whatever the cache returned, null included, so a collector
                // can spot an empty cache by a null form alongside the no-results message.
                override suspend fun handleSuccess(resultObj: SupportModel?): DataState<SupportViewState> {

                    var message: String? =
                        SEARCH_SUCCESS

                    var uiComponentType: UIComponentType = UIComponentType.None()

                    // An empty cache still counts as a successful lookup
                    if(resultObj == null){
                        message =
                            SEARCH_LOGS_NO_MATCHING_RESULTS
                        uiComponentType = UIComponentType.None()
                    }

                    return DataState.data(
                        response = Response(
                            message = message,
                            uiComponentType = uiComponentType,
                            messageType = MessageType.Success()
                        ),
                        data = SupportViewState(
                                supportForm = resultObj

                        ),
                        stateEvent = stateEvent
                    )

                }

            }.getResult()

            // One DataState is emitted per collection, tagged with the caller's stateEvent.
            emit(response)

        }

    }


    companion object{

        /**
         * A null result replaces SEARCH_SUCCESS with SEARCH_LOGS_NO_MATCHING_RESULTS in the
         * Response.
         */
        val SEARCH_SUCCESS = "Successfully retrieved support form from cache."
        val SEARCH_LOGS_NO_MATCHING_RESULTS = "There is no support form matching that query."
        val SEARCH_FAILED = "Failed to retrieve support form."
        val ERROR = "Error getting support form from cache.\n\nReason: Unknown cache error"

    }

}
