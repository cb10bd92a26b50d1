/*
 * Reads the cached RSS feed and reports it as a single DataState for the RSS screen.
 * getRssFromCache returns a cold flow that runs cacheDataSource.getAll through safeCacheCall on
 * the IO dispatcher. It then hands that outcome to an anonymous CacheResponseHandler, whose
 * handleSuccess builds the view state, and the flow emits the result once per collection.
 */
package com.zalmeno.bromleypermanence.business.interactors.rss

import com.zalmeno.bromleypermanence.business.data.cache.CacheResponseHandler
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.rss.RssCacheDataSource
import com.zalmeno.bromleypermanence.business.data.util.safeCacheCall
import com.zalmeno.bromleypermanence.business.domain.model.rss.RssModel
import com.zalmeno.bromleypermanence.business.domain.state.DataState
import com.zalmeno.bromleypermanence.business.domain.state.MessageType
import com.zalmeno.bromleypermanence.business.domain.state.Response
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.domain.state.UIComponentType
import com.zalmeno.bromleypermanence.framework.presentation.rss.state.RssViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetRssFromCache(
    private val cacheDataSource: RssCacheDataSource
) {

    fun getRssFromCache(stateEvent: StateEvent): Flow<DataState<RssViewState>> {
        return flow {
            val cacheResult = safeCacheCall(Dispatchers.IO) {
                cacheDataSource.getAll()
            }

            val result = object : CacheResponseHandler<RssViewState, RssModel?>(
                response = cacheResult,
                stateEvent = stateEvent
            ){
                // A null model is not treated as an error. It is still returned as a data state
                // with MessageType.Success and no UI component; only the message switches to
                // SEARCH_FAILED.
                override suspend fun handleSuccess(resultObj: RssModel?): DataState<RssViewState> {
                    var message = SEARCH_SUCCESS
                    var uiComponentType: UIComponentType = UIComponentType.None()
                    if(resultObj == null){
                        message = SEARCH_FAILED
                        uiComponentType = UIComponentType.None()
                    }
                    // The view state is built from resultObj in both branches, so collectors must
                    // handle rss being null.
                    val viewState = RssViewState(
                        rss = resultObj
                    )
                    return DataState.data(
                        response = Response(
                            message = message,
                            uiComponentType = uiComponentType,
                            messageType = MessageType.Success()
                        ),
                        data = viewState,
                        stateEvent = stateEvent
                    )
                }
            }.getResult()
            // Exactly one emission per collection. The caller's stateEvent travels inside the
            // DataState so the result can be matched back to its request.
            emit(result)
        }
    }

    companion object {
        val SEARCH_SUCCESS = "Successfully retrieved rss list from cache."
        val SEARCH_FAILED = "Failed to retrieve rss list from cache."
        val ERROR = "Error getting rss feed from cache.\n\nReason: Unknown cache error"
    }
}
