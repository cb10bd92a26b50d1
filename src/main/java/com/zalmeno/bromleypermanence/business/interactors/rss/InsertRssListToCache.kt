/*
 * Wraps a list of items into an RssModel through the factory, writes that model to the cache on
 * the IO dispatcher, and emits one DataState from a cold flow. The cache call's result goes to a
 * CacheResponseHandler that overrides only handleSuccess, so any other outcome is left to the base
 * handler. On success, the view state carries the same model instance that was built here, not one
 * read back from the cache.
 */
package com.zalmeno.bromleypermanence.business.interactors.rss

import com.zalmeno.bromleypermanence.business.data.cache.CacheResponseHandler
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.rss.RssCacheDataSource
import com.zalmeno.bromleypermanence.business.data.util.safeCacheCall
import com.zalmeno.bromleypermanence.business.domain.model.rss.ItemModel
import com.zalmeno.bromleypermanence.business.domain.model.rss.RssFactory
import com.zalmeno.bromleypermanence.business.domain.state.DataState
import com.zalmeno.bromleypermanence.business.domain.state.MessageType
import com.zalmeno.bromleypermanence.business.domain.state.Response
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.domain.state.UIComponentType
import com.zalmeno.bromleypermanence.framework.presentation.rss.state.RssViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InsertRssListToCache(
    val cacheDataSource: RssCacheDataSource,
    private val factory: RssFactory
) {

    /**
     * The model is built before the cache call so the same instance can be both stored and
     * returned in the view state.
     */
    fun insertRssToCache(
        rssList: List<ItemModel>,
        stateEvent: StateEvent
    ): Flow<DataState<RssViewState>> = flow {

        // Create News Feed model
        val rssModel = factory.createRss(rssList = rssList)

        // Attempt to insert data
        val cacheResult = safeCacheCall(Dispatchers.IO) {
            cacheDataSource.insert(rssModel)
        }

        val handleSuccess = object: CacheResponseHandler<RssViewState, Long>(
            response = cacheResult,
            stateEvent = stateEvent
        ) {
            // The Long returned by insert is not inspected; any successful call yields
            // INSERT_SUCCESS with no dialog.
            override suspend fun handleSuccess(resultObj: Long): DataState<RssViewState> {

                val viewState = RssViewState(rss = rssModel)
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

        // Only one value is emitted per collection, and collecting again inserts again.
        emit(handleSuccess)


    }

    companion object {
        val INSERT_SUCCESS = "Successful insert."
        val INSERT_FAILED = "Failed insert."
    }
}
