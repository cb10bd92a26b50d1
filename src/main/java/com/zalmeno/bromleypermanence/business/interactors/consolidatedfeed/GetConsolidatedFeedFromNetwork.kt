/*
 * Fetches the consolidated feed over the network and turns the outcome into one DataState carrying
 * a ConsolidatedFeedViewState. The request runs through safeApiCall on Dispatchers.IO, and its
 * result goes to an anonymous ApiResponseHandler whose handleSuccess and handleFailure overrides
 * build the success or error states. The flow body emits whatever the handler's getResult returns.
 */
package com.zalmeno.bromleypermanence.business.interactors.consolidatedfeed

import com.zalmeno.bromleypermanence.business.data.network.ApiResponseHandler
import com.zalmeno.bromleypermanence.business.data.network.abstraction.consolidatedfeed.ConsolidatedFeedNetworkDataSource
import com.zalmeno.bromleypermanence.business.data.util.safeApiCall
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

class GetConsolidatedFeedFromNetwork constructor(
    private val networkDataSource: ConsolidatedFeedNetworkDataSource
) {
    /**
     * The returned flow is cold, so nothing is requested until it is collected, and each new
     * collection repeats the network call.
     */
    fun getConsolidatedFeedFromNetwork(stateEvent: StateEvent): Flow<DataState<ConsolidatedFeedViewState>> = flow {

        val networkResult = safeApiCall(Dispatchers.IO) { networkDataSource.getConsolidatedFeed() }

        // The same stateEvent goes to the handler and into every DataState built below, so each
        // emitted result stays tied to the event that asked for it.
        val networkResponse = object : ApiResponseHandler<ConsolidatedFeedViewState, ConsolidatedFeedModel>(
            response = networkResult,
            stateEvent = stateEvent
        ) {
            override suspend fun handleSuccess(resultObj: ConsolidatedFeedModel): DataState<ConsolidatedFeedViewState> {
                if (resultObj != null) {
                    // On success the model is wrapped in a fresh view state and paired with a
                    // Response whose UIComponentType is None, so no toast is shown.
                    val state = ConsolidatedFeedViewState(consolidatedFeedModel = resultObj)
                    return DataState.data(
                        data = state,
                        response = Response(
                            message = NETWORK_SUCCESS,
                            uiComponentType = UIComponentType.None(),
                            messageType = MessageType.Success()
                        ),
                        stateEvent = stateEvent
                    )
                } else {
                    // This branch passes no data argument and reports NETWORK_EMPTY as a Toast
                    // with an Error message type.
                    return DataState.data(
                        response = Response(
                            message = NETWORK_EMPTY,
                            uiComponentType = UIComponentType.Toast(),
                            messageType = MessageType.Error()
                        ),
                        stateEvent = stateEvent
                    )
                }
            }

            // The failure detail in resultObject is not used; the user always sees the fixed ERROR
            // text as a Toast.
            override suspend fun handleFailure(resultObject: String?): DataState<ConsolidatedFeedViewState> {
                return DataState.error(
                    response = Response(
                        message = ERROR,
                        uiComponentType = UIComponentType.Toast(),
                        messageType = MessageType.Error()
                    ),
                    stateEvent = stateEvent
                )
            }
        }
        emit(networkResponse.getResult())

    }

    /**
     * These fixed message texts are the only messages that the Responses above carry.
     */
    companion object {
        val NETWORK_SUCCESS = "Network request successful."
        val NETWORK_EMPTY = "No data returned from network."
        val ERROR = "Error updating feed from network.\n\n" +
                "Reason: Network error"
    }
}
