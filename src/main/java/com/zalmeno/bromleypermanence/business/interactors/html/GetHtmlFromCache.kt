/*
 * Reads the cached HTML list and wraps it in an OrganisationViewState, which is emitted as one
 * DataState. get() runs inside safeCacheCall with the IO dispatcher. The anonymous
 * CacheResponseHandler's handleSuccess builds the view state and picks a message, and getResult()
 * yields the DataState that the flow emits. The flow is cold, so the cache is read only when a
 * collector subscribes, and it is read again on each collection.
 */
package com.zalmeno.bromleypermanence.business.interactors.html

import com.zalmeno.bromleypermanence.business.data.cache.CacheResponseHandler
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.html.HtmlCacheDataSource
import com.zalmeno.bromleypermanence.business.data.util.safeCacheCall
import com.zalmeno.bromleypermanence.business.domain.model.html.HtmlModel
import com.zalmeno.bromleypermanence.business.domain.state.DataState
import com.zalmeno.bromleypermanence.business.domain.state.MessageType
import com.zalmeno.bromleypermanence.business.domain.state.Response
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.domain.state.UIComponentType
import com.zalmeno.bromleypermanence.framework.presentation.main.state.OrganisationViewState
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetHtmlFromCache(
    private val cacheDataSource: HtmlCacheDataSource
) {

    fun getHtmlFromCache(
        stateEvent: StateEvent
    ): Flow<DataState<OrganisationViewState>> = flow {

        val cacheResult = safeCacheCall(IO) {
            cacheDataSource.get()
        }

        // The nullable type argument lets handleSuccess receive a null result from get() and treat
        // it as a case with no match.
        val response = object : CacheResponseHandler<OrganisationViewState, List<HtmlModel>?>(
            response = cacheResult,
            stateEvent = stateEvent
        ) {
            override suspend fun handleSuccess(
                resultObj: List<HtmlModel>?
            ): DataState<OrganisationViewState> {
                // The list goes into htmlList unchanged, so a null result still produces a view
                // state whose htmlList is null.
                val viewState = OrganisationViewState(
                    htmlList = resultObj
                )
                var message: String? = SEARCH_SUCCESS
                var uiComponentType: UIComponentType = UIComponentType.None()
                // Only null selects the no-match message. An empty list is not null, so it keeps
                // SEARCH_SUCCESS. In both cases the message type stays Success and the component
                // type stays None.
                if(resultObj == null){
                    message = SEARCH_LOGS_NO_MATCHING_RESULTS
                    uiComponentType = UIComponentType.None()
                }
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

        emit(response)
    }

    companion object {
        val SEARCH_SUCCESS = "Successfully retrieved organisation from cache."
        val SEARCH_LOGS_NO_MATCHING_RESULTS = "There is no organisation matching that query."
        val SEARCH_FAILED = "Failed to retrieve organisation."
        val ERROR = "Error getting html from cache.\n\nReason: Unknown cache error"
    }
}
