/*
 * Builds a consolidated feed from a model's list, writes it to the cache on the IO dispatcher, and
 * turns the outcome into one DataState emitted from a cold Flow. Nothing runs until the flow is
 * collected. CacheResponseHandler maps the cache result to a DataState, and the overridden
 * handleSuccess supplies the success case.
 */
package com.zalmeno.bromleypermanence.business.interactors.consolidatedfeed

import com.zalmeno.bromleypermanence.business.data.cache.CacheResponseHandler
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.consolidatedfeed.ConsolidatedFeedDataCacheSource
import com.zalmeno.bromleypermanence.business.data.util.safeCacheCall
import com.zalmeno.bromleypermanence.business.domain.model.consolidatedfeed.ConsolidatedFeedFactory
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

class InsertConsolidatedFeedIntoCache(
    val cacheDataSource: ConsolidatedFeedDataCacheSource,
    val factory: ConsolidatedFeedFactory
) {
    fun insertConsolidatedFeedIntoCache(
        consolidatedFeedModel: ConsolidatedFeedModel,
        stateEvent: StateEvent
    ): Flow<DataState<ConsolidatedFeedViewState>> = flow {


        // Only the model's list goes to the factory, so no other field of the model reaches the
        // cache.
        val consolidatedFeed = factory.createConsolidatedFeed(consolidatedFeedModel.list)
        // The insert runs on Dispatchers.IO, so the cache write stays off the collector's
        // dispatcher.
        val cacheResult = safeCacheCall(Dispatchers.IO) {
            cacheDataSource.insert(consolidatedFeed)
        }

        val response = object : CacheResponseHandler<ConsolidatedFeedViewState, Long>(
            response = cacheResult,
            stateEvent = stateEvent
        ) {
            // The Long returned by insert is not read; the view state carries the caller's model
            // rather than anything from the cache.
            override suspend fun handleSuccess(resultObj: Long): DataState<ConsolidatedFeedViewState> {

                val viewState = ConsolidatedFeedViewState(
                    consolidatedFeedModel = consolidatedFeedModel
                )

                return DataState.data(
                    response = Response(
                        message = INSERT_SUCCESS,
                        uiComponentType = UIComponentType.None(),
                        messageType = MessageType.Success()
                    ),
                    data = viewState,
                    stateEvent = stateEvent
                )
            }

        }.getResult()

        // Each collection emits exactly one value, whatever the cache result.
        emit(response)
    }

    companion object {
        /**
         * Used as the message of the success Response built in handleSuccess.
         */
        val INSERT_SUCCESS = "Successful insert."
        val INSERT_FAILED = "Failed insert."
    }
}
