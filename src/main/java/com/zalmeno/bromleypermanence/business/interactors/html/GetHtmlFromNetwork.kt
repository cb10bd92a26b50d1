/*
 * Fetches a named html document from the network data source and reports the outcome as a flow of
 * DataState for OrganisationViewState. The request runs through safeApiCall on the IO dispatcher.
 * An anonymous ApiResponseHandler then maps that result to a data or error state tagged with the
 * caller's StateEvent, and that one state is emitted.
 */
package com.zalmeno.bromleypermanence.business.interactors.html

import com.zalmeno.bromleypermanence.business.data.network.ApiResponseHandler
import com.zalmeno.bromleypermanence.business.data.network.abstraction.html.HtmlNetworkDataSource
import com.zalmeno.bromleypermanence.business.data.util.safeApiCall
import com.zalmeno.bromleypermanence.business.domain.state.DataState
import com.zalmeno.bromleypermanence.business.domain.state.MessageType
import com.zalmeno.bromleypermanence.business.domain.state.Response
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.domain.state.UIComponentType
import com.zalmeno.bromleypermanence.framework.presentation.main.state.OrganisationViewState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetHtmlFromNetwork constructor(
    private val networkDataSource: HtmlNetworkDataSource
) {
    /**
     * Holds the last html received, written inside handleSuccess.
     */
    private var network: String? = null

    /**
     * The flow is cold: the request starts only when the flow is collected, and each collection
     * repeats the request and emits exactly one DataState.
     */
    fun getHtmlAndInsert(htmlName: String, stateEvent: StateEvent): Flow<DataState<OrganisationViewState>> = flow {

        val networkResult = safeApiCall(Dispatchers.IO){
            networkDataSource.get(htmlName)
        }

        val networkResponse = object: ApiResponseHandler<OrganisationViewState, String>(
            response = networkResult,
            stateEvent = stateEvent
        ){
            // On success, wraps the html in a new OrganisationViewState and pairs it with
            // NETWORK_SUCCESS, with no UI component shown.
            override suspend fun handleSuccess(resultObj: String): DataState<OrganisationViewState> {

                resultObj?.let { html ->
                    network = html

                    val viewState = OrganisationViewState(
                        htmlNetworkModel = html
                    )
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

                // Reached only if resultObj is null: returns a data state with no data, showing
                // NETWORK_FAILED as an error dialog.
                return DataState.data(
                    response = Response(
                        message = NETWORK_FAILED,
                        uiComponentType = UIComponentType.Dialog(),
                        messageType = MessageType.Error()
                    ),
                    data = null,
                    stateEvent = stateEvent
                )
            }

            // Returns an error state with the fixed ERROR text and no dialog; resultObject is not
            // read.
            override suspend fun handleFailure(resultObject: String?): DataState<OrganisationViewState> {
                return DataState.error(
                    response = Response(
                        message = ERROR,
                        uiComponentType = UIComponentType.None(),
                        messageType = MessageType.Error()
                    ),
                    stateEvent = stateEvent
                )
            }
        }

        emit(networkResponse.getResult())
    }

    companion object {
        val NETWORK_SUCCESS = "Network request successful."
        val NETWORK_FAILED = "Check your internet connection."
        val ERROR = "Error getting html from network.\n\n" +
                "Reason: Network error"
    }

}
