/*
 * Reads the stored consolidated feed model from the cache data source and emits the outcome as one
 * DataState carrying a ConsolidatedFeedViewState. The read runs through safeCacheCall on the IO
 * dispatcher, and its result goes to an anonymous CacheResponseHandler whose handleSuccess builds
 * the success message and view state.
 */
package com.zalmeno.bromleypermanence.business.interactors.consolidatedfeed

import com.zalmeno.bromleypermanence.business.data.cache.CacheResponseHandler
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.consolidatedfeed.ConsolidatedFeedDataCacheSource
import com.zalmeno.bromleypermanence.business.data.util.safeCacheCall
import com.zalmeno.bromleypermanence.business.domain.model.consolidatedfeed.ConsolidatedFeedModel
import com.zalmeno.bromleypermanence.business.domain.state.DataState
import com.zalmeno.bromleypermanence.business.domain.state.MessageType
import com.zalmeno.bromleypermanence.business.domain.state.Response
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.domain.state.UIComponentType
import com.zalmeno.bromleypermanence.framework.presentation.consolidatedfeed.state.ConsolidatedFeedViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetConsolidatedFeedFromCache(
    private val cacheDataSource: ConsolidatedFeedDataCacheSource
) {


    companion object {

        val GET_SUCCESS = "Successfully retrieved consolidated feed from cache."
        val GET_FAILED = "Failed to retrieve consolidated feed from cache."
    }

    /**
     * The flow is cold, so the cache is read only when it is collected, and each collection reads
     * the cache again.
     */
    fun getConsolidatedFeedFromCache(
        stateEvent: StateEvent
    ): Flow<DataState<ConsolidatedFeedViewState>>  = flow{

        val cacheResult = safeCacheCall (Dispatchers.IO){
            cacheDataSource.get()
        }

        val esponse = object : CacheResponseHandler<ConsolidatedFeedViewState, ConsolidatedFeedModel?>(
            response = cacheResult,
            stateEvent = stateEvent
        ){
            // A null model is not an error here: messageType stays Success and the view state
            // holds null, and only the message text becomes GET_FAILED.
            override suspend fun handleSuccess(resultObj: ConsolidatedFeedModel?): DataState<ConsolidatedFeedViewState> {

                var message : String? = GET_SUCCESS
                var uiComponentType : UIComponentType = UIComponentType.None()

                if (resultObj == null){
                    message = GET_FAILED
                    uiComponentType = UIComponentType.None()
                }

                return DataState.data(
                    response = Response(
                        message=message,
                        uiComponentType= uiComponentType,
                        messageType = MessageType.Success()
                    ),
                    data = ConsolidatedFeedViewState(consolidatedFeedModel = resultObj),
                    stateEvent = stateEvent
                )
            }

        }.getResult()

        // The handler's result is emitted once per collection.
        emit(esponse)
    }

}
