/*
 * Fetches one page of RSS data over the network and turns the outcome into a single DataState,
 * emitted by a cold flow. safeApiCall runs the request on the IO dispatcher, and an anonymous
 * ApiResponseHandler maps its result: a non-null model becomes a success state carrying
 * RssViewState, a null model becomes an error-typed dialog message with no data, and a failure
 * becomes an error state. Nothing runs until the flow is collected, and each collection repeats
 * the request.
 */
package com.zalmeno.bromleypermanence.business.interactors.rss

import com.zalmeno.bromleypermanence.business.data.cache.abstraction.rss.RssCacheDataSource
import com.zalmeno.bromleypermanence.business.data.network.ApiResponseHandler
import com.zalmeno.bromleypermanence.business.data.network.abstraction.rss.RssNetworkDataSource
import com.zalmeno.bromleypermanence.business.data.util.safeApiCall
import com.zalmeno.bromleypermanence.business.domain.model.rss.RssFactory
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

class GetRssListFromNetwork(
    val networkDataSource: RssNetworkDataSource,
    private val cacheDataSource: RssCacheDataSource,
    private val factory: RssFactory
){

    private var cacheRss: RssModel? = null

    /**
     * page is passed unchanged to getAll; stateEvent is copied into every DataState so the
     * receiver can match the reply to the event that asked for it.
     */
    fun getRssFromNetwork(
        page: String,
        stateEvent: StateEvent
    ): Flow<DataState<RssViewState>> = flow {
        // The request runs on Dispatchers.IO, so the collecting coroutine is not blocked; the
        // wrapped result is what the handler below inspects.
        val apiResult = safeApiCall(Dispatchers.IO){
            networkDataSource.getAll(page)
        }

        val handleSuccess = object: ApiResponseHandler<RssViewState, RssModel?>(
            response = apiResult,
            stateEvent = stateEvent
        ) {
            override suspend fun handleSuccess(resultObj: RssModel?): DataState<RssViewState> {

                // A null model still arrives through the success path, but it is reported with
                // MessageType.Error and a Dialog, so the UI shows NETWORK_EMPTY while the view
                // state stays null.
                if (resultObj != null) {

                    val viewState = RssViewState(rss = resultObj)

                    return DataState.data(
                        response = Response(
                            message = NETWORK_SUCCESS,
                            uiComponentType = UIComponentType.None(),
                            messageType = MessageType.Success()
                        ),
                        data = viewState,
                        stateEvent = stateEvent
                    )
                }
                else {

                    return DataState.data(
                        response = Response(
                            message = NETWORK_EMPTY,
                            uiComponentType = UIComponentType.Dialog(),
                            messageType = MessageType.Error()
                        ),
                        data = null,
                        stateEvent = stateEvent
                    )

                }

            }

            // resultObject is ignored, so every failure routed here shows the same ERROR text in a
            // dialog.
            override suspend fun handleFailure(resultObject: String?): DataState<RssViewState> {

                // Handle Failure
                return DataState.error(
                    response = Response(
                        message = ERROR,
                        uiComponentType = UIComponentType.Dialog(),
                        messageType = MessageType.Error()
                    ),
                    stateEvent = stateEvent
                )

            }
        }.getResult()


        // Despite its name, this value holds whichever DataState getResult chose: success, empty
        // or error.
        emit(handleSuccess)

    }

    /**
     * Message texts that go into Response; the insert messages match those in
     * InsertRssListToCache.
     */
    companion object {
        val NETWORK_SUCCESS = "Network request successful."
        val NETWORK_EMPTY = "No data returned from network."
        val ERROR =
            "Unable to update news feed.\n\n" +
                    "Reason: Network error"

        val INSERT_SUCCESS = "Successful insert."
        val INSERT_FAILED = "Failed insert."
    }

}
