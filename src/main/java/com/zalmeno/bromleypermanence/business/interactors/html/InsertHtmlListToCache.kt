/*
 * Stores a batch of HTML models in the local cache and reports the outcome as a one-item flow of
 * DataState for the organisation screen. insert runs the batch write through safeCacheCall on the
 * IO dispatcher. It then hands the wrapped result to an anonymous CacheResponseHandler, whose
 * handleSuccess turns the returned array into a success or error response. The value produced by
 * getResult is emitted once, and the flow then completes.
 */
package com.zalmeno.bromleypermanence.business.interactors.html

import com.zalmeno.bromleypermanence.business.data.cache.CacheResponseHandler
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.html.HtmlCacheDataSource
import com.zalmeno.bromleypermanence.business.data.util.safeCacheCall
import com.zalmeno.bromleypermanence.business.domain.model.html.HtmlFactory
import com.zalmeno.bromleypermanence.business.domain.model.html.HtmlModel
import com.zalmeno.bromleypermanence.business.domain.state.DataState
import com.zalmeno.bromleypermanence.business.domain.state.MessageType
import com.zalmeno.bromleypermanence.business.domain.state.Response
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.domain.state.UIComponentType
import com.zalmeno.bromleypermanence.framework.presentation.main.state.OrganisationViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InsertHtmlListToCache(
    val cacheDataSource: HtmlCacheDataSource,
    private val factory: HtmlFactory
) {
    companion object {
        val INSERT_SUCCESS = "Successfully inserted html."
        val INSERT_FAILED = "Failed to insert html."
    }

    fun insert(
        htmlList: List<HtmlModel>?,
        stateEvent: StateEvent,
    ): Flow<DataState<OrganisationViewState>> = flow {
        val cacheResult = safeCacheCall(Dispatchers.IO) {
            // A null list is written as an empty list rather than skipped, so the flow still
            // reaches the emit below for this state event.
            cacheDataSource.insertList(htmlList ?: emptyList())
        }
        val cacheResponse = object : CacheResponseHandler<OrganisationViewState, LongArray>(
            response = cacheResult,
            stateEvent = stateEvent
        ) {
            override suspend fun handleSuccess(resultObj: LongArray): DataState<OrganisationViewState> {
                // Success depends only on whether the returned array has any element. The
                // individual ids are not inspected, so an array of any length from one upward
                // counts as inserted.
                return if (resultObj.isNotEmpty()) {
                    // The view state carries the caller's list exactly as passed in, not anything
                    // read back from the cache.
                    val viewState = OrganisationViewState(
                        htmlList = htmlList
                    )
                    DataState.data(
                        response = Response(
                            message = INSERT_SUCCESS,
                            uiComponentType = UIComponentType.None(),
                            messageType = MessageType.Success()
                        ),
                        data = viewState,
                        stateEvent = stateEvent
                    )
                } else {
                    // An empty array gives data = null and a Toast component type, where the
                    // success branch uses None.
                    DataState.data(
                        response = Response(
                            message = INSERT_FAILED,
                            uiComponentType = UIComponentType.Toast(),
                            messageType = MessageType.Error()
                        ),
                        data = null,
                        stateEvent = stateEvent
                    )
                }
            }
        }.getResult()
        emit(cacheResponse)
    }
}
