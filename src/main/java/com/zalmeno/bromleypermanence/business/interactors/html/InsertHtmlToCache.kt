/*
 * Converts one HTML model to plain text, stores it in the local cache and reports the outcome as a
 * flow of DataState for the organisation screen. insert rebuilds the model through the factory
 * with its markup rendered by HtmlCompat. It then writes that model through safeCacheCall on the
 * IO dispatcher and passes the result to an anonymous CacheResponseHandler. handleSuccess maps the
 * returned row id to a success or error response, and the value from getResult is emitted once.
 */
package com.zalmeno.bromleypermanence.business.interactors.html

import androidx.core.text.HtmlCompat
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

class InsertHtmlToCache(
    val cacheDataSource: HtmlCacheDataSource,
    val factory: HtmlFactory
) {
    companion object {
        val INSERT_SUCCESS = "Successfully inserted html."
        val INSERT_FAILED = "Failed to insert html."
    }

    fun insert(
        htmlModel: HtmlModel?,
        stateEvent: StateEvent,
    ): Flow<DataState<OrganisationViewState>> = flow {

        // A null model ends the flow without emitting anything, so collectors receive no DataState
        // at all for this state event.
        if(htmlModel == null) return@flow

        val html = factory.createHtml(
                title = htmlModel.title,
                eTag = htmlModel.eTag,
                url = htmlModel.url,
                html = HtmlCompat.fromHtml(htmlModel.html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
                icon = htmlModel.icon,
                role = htmlModel.role,
                headerImg = htmlModel.headerImg
            )

        val cacheResult = safeCacheCall(Dispatchers.IO) {
            cacheDataSource.insert(html)
        }
        val cacheResponse = object : CacheResponseHandler<OrganisationViewState, Long>(
            response = cacheResult,
            stateEvent = stateEvent
        ) {
            override suspend fun handleSuccess(resultObj: Long): DataState<OrganisationViewState> {
                // Only a positive returned id counts as success; zero or any negative value goes
                // to the failure branch.
                return if (resultObj > 0) {
                    // The view state holds the converted model that was written, not the caller's
                    // original model with its markup.
                    val viewState = OrganisationViewState(
                        html = html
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
