/*
 * Fetches an organisation's timestamp from the network for a given organisation code and delivers
 * the outcome as a single DataState in a cold Flow. The request goes through safeApiCall with
 * Dispatchers.IO. Its wrapped result goes to an anonymous ApiResponseHandler that overrides both
 * the success and the failure path, and getResult gives the state that is emitted. Unlike the
 * cache read, an empty body here is reported as an error shown as a toast.
 */
package com.zalmeno.bromleypermanence.business.interactors.organisation

import com.zalmeno.bromleypermanence.business.data.network.ApiResponseHandler
import com.zalmeno.bromleypermanence.business.data.network.abstraction.organisation.OrganisationNetworkDataSource
import com.zalmeno.bromleypermanence.business.data.util.safeApiCall
import com.zalmeno.bromleypermanence.business.domain.state.DataState
import com.zalmeno.bromleypermanence.business.domain.state.MessageType
import com.zalmeno.bromleypermanence.business.domain.state.Response
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.domain.state.UIComponentType
import com.zalmeno.bromleypermanence.framework.presentation.main.state.OrganisationViewState
import com.zalmeno.sbni.business.domain.model.organisation.OrganisationTimeStampModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetOrganisationTimeStampFromNetwork(
    private val networkDataSource: OrganisationNetworkDataSource
) {

    companion object {
        val NETWORK_SUCCESS =
            "Network request successful."
        val NETWORK_EMPTY =
            "No data returned from network."
        val ERROR =
            "Network error. Please check your internet connection and try again."
    }

    fun getTimeStampFromNetwork(
        organisationCode: String,
        stateEvent: StateEvent,
    ): Flow<DataState<OrganisationViewState>> = flow {


        // organisationCode is passed through unchanged, and no check for an empty or blank code
        // happens in this class.
        val networkResult = safeApiCall(Dispatchers.IO) {
            networkDataSource.getTimestamp(organisationCode)
        }

        val networkResponse = object :
            ApiResponseHandler<OrganisationViewState,
                    OrganisationTimeStampModel?>(
                response = networkResult,
                stateEvent = stateEvent
            ) {
            override suspend fun handleSuccess(
                resultObj: OrganisationTimeStampModel?
            ): DataState<OrganisationViewState> {

                // A non-null model becomes a silent success with the timestamp placed in
                // timestampNetwork. A null body still goes through DataState.data, but with no
                // data, an Error message type and a toast, so collectors must read the message
                // type and not only whether data is present.
                return if (resultObj != null) {
                    DataState.data(
                        response = Response(
                            message = NETWORK_SUCCESS,
                            uiComponentType = UIComponentType.None(),
                            messageType = MessageType.Success()
                        ),
                        data = OrganisationViewState(
                            timestampNetwork = resultObj
                        ),
                        stateEvent = stateEvent
                    )
                } else {
                    DataState.data(
                        response = Response(
                            message = NETWORK_EMPTY,
                            uiComponentType = UIComponentType.Toast(),
                            messageType = MessageType.Error()
                        ),
                        data = null,
                        stateEvent = stateEvent
                    )
                }
            }


            // The string passed to handleFailure is not read. Every failure routed here gives the
            // same fixed connection message as a toast, and DataState.error is given no view-state
            // data.
            override suspend fun handleFailure(resultObject: String?): DataState<OrganisationViewState> {

                return DataState.error(
                    response = Response(
                        message = ERROR,
                        uiComponentType = UIComponentType.Toast(),
                        messageType = MessageType.Error()
                    ),
                    stateEvent = stateEvent
                )
            }
        }.getResult()

        // One state is emitted per collection, whether it is a success, an empty result or a
        // failure, and then the flow completes.
        emit(networkResponse)

    }
}
