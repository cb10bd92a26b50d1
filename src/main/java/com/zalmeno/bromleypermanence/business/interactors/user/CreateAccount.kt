/*
 * Sends a registration request to the network and turns the outcome into one DataState for the
 * user screen. The call runs inside safeApiCall on Dispatchers.IO, and its result goes to an
 * anonymous ApiResponseHandler. That handler's two overrides map either a returned model or a
 * failure message to a dialog Response tied to the caller's StateEvent. Because the flow is cold,
 * nothing is sent until it is collected, and each collection sends the request again.
 */
package com.zalmeno.bromleypermanence.business.interactors.user

import com.zalmeno.bromleypermanence.business.data.network.ApiResponseHandler
import com.zalmeno.bromleypermanence.business.data.network.abstraction.user.UserNetworkDataSource
import com.zalmeno.bromleypermanence.business.data.util.safeApiCall
import com.zalmeno.bromleypermanence.business.domain.model.user.RegisterRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.user.RegisterResponseModel
import com.zalmeno.bromleypermanence.business.domain.state.DataState
import com.zalmeno.bromleypermanence.business.domain.state.MessageType
import com.zalmeno.bromleypermanence.business.domain.state.Response
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.domain.state.UIComponentType
import com.zalmeno.bromleypermanence.framework.presentation.user.state.UserViewState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CreateAccount(
    private val userNetworkDataSource: UserNetworkDataSource
) {

    /**
     * The handler overrides below read these constants. NETWORK_EMPTY covers a success that
     * carried no model, and ERROR covers a failure with no message.
     */
    companion object {
        val NETWORK_SUCCESS = "Your account has been created please await approval from an admin before you login."
        val NETWORK_EMPTY = "No data returned from network."
        val ERROR = "Error posting account creation request to network.\n\nReason: Network error"
    }

    fun postCreateAccountInfoToNetwork(
        registerRequestModel: RegisterRequestModel,
        stateEvent: StateEvent
    ): Flow<DataState<UserViewState>> = flow {

        // Runs the register call on the IO dispatcher. The wrapped result, success or error, is
        // what the handler below works from.
        val networkResult = safeApiCall(Dispatchers.IO){
            userNetworkDataSource.register(registerRequestModel)
        }

        val networkResponse = object : ApiResponseHandler<UserViewState, RegisterResponseModel?>(
            response = networkResult,
            stateEvent = stateEvent
        ){
            // A non-null model becomes the view state's registerResponseModel, shown with a
            // success dialog. A null model still goes through DataState.data, but with no view
            // state and an error-type dialog.
            override suspend fun handleSuccess(resultObj: RegisterResponseModel?): DataState<UserViewState> {
                return if (resultObj !== null){
                    val viewState = UserViewState(
                        registerResponseModel = resultObj
                    )
                    DataState.data(
                        response = Response(
                            message = NETWORK_SUCCESS,
                            uiComponentType = UIComponentType.Dialog(),
                            messageType = MessageType.Success()
                        ),
                        data = viewState,
                        stateEvent = stateEvent
                    )
                } else {
                    DataState.data(
                        response = Response(
                            message = NETWORK_EMPTY,
                            uiComponentType = UIComponentType.Dialog(),
                            messageType = MessageType.Error()
                        ),
                        stateEvent = stateEvent
                    )
                }
            }

            // A failure message is passed through as the dialog text via DataState.data, with null
            // data. Only a failure without a message falls back to the ERROR text through
            // DataState.error.
            override suspend fun handleFailure(resultObject: String?): DataState<UserViewState> {
                return if(resultObject!==null){
                    DataState.data(
                        response = Response(
                            message = resultObject,
                            uiComponentType = UIComponentType.Dialog(),
                            messageType = MessageType.Error()
                        ),
                        data = null,
                        stateEvent = stateEvent
                    )
                }else{
                    DataState.error(
                        response = Response(
                            message = ERROR,
                            uiComponentType = UIComponentType.Dialog(),
                            messageType = MessageType.Error()

                        ),
                        stateEvent = stateEvent)
                }
            }

        }.getResult()

        // Emits the single DataState that getResult produced.
        emit(networkResponse)
    }
}
