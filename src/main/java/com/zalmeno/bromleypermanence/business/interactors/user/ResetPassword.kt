/*
 * Requests a password reset for the given credentials and reports the outcome as one user-facing
 * message. The call to the user network data source runs through safeApiCall on the IO dispatcher.
 * Its wrapped result then goes to an anonymous ApiResponseHandler, whose two overrides turn an
 * HTTP reply or a failure string into a DataState. Every branch carries a Response and the
 * caller's StateEvent but no UserViewState data, so collectors only get a message.
 */
package com.zalmeno.bromleypermanence.business.interactors.user

import com.zalmeno.bromleypermanence.business.data.network.ApiResponseHandler
import com.zalmeno.bromleypermanence.business.data.network.abstraction.user.UserNetworkDataSource
import com.zalmeno.bromleypermanence.business.data.util.safeApiCall
import com.zalmeno.bromleypermanence.business.domain.model.user.ResetPasswordRequestModel
import com.zalmeno.bromleypermanence.business.domain.state.DataState
import com.zalmeno.bromleypermanence.business.domain.state.MessageType
import com.zalmeno.bromleypermanence.business.domain.state.Response
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.domain.state.UIComponentType
import com.zalmeno.bromleypermanence.framework.presentation.user.state.UserViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ResetPassword(
    private val networkDataSource: UserNetworkDataSource
) {

    /**
     * The returned flow is cold, so the reset request is sent only when it is collected, and again
     * on each new collection; the block emits once.
     */
    fun resetPassword(
        resetPasswordRequestModel: ResetPasswordRequestModel,
        stateEvent: StateEvent
    ): Flow<DataState<UserViewState>> = flow {

        val networkResult = safeApiCall(Dispatchers.IO) {
             networkDataSource.resetPassword(resetPasswordRequestModel)
        }
        val networkResponse =
            object : ApiResponseHandler<UserViewState, retrofit2.Response<Void>>(
                response = networkResult,
                stateEvent = stateEvent
            ) {
                override suspend fun handleSuccess(resultObj: retrofit2.Response<Void>): DataState<UserViewState> {
                    // Only an exact 200 status counts as success. Any other code that reaches this
                    // handler, such as 204, is shown in a dialog as invalid credentials.
                    return if (resultObj.code() == 200) DataState.data(
                        response = Response(
                            message = NETWORK_SUCCESS,
                            uiComponentType = UIComponentType.None(),
                            messageType = MessageType.Success()
                        ),
                        data = null,
                        stateEvent = stateEvent
                    ) else DataState.data(
                        response = Response(
                            message = INVALID,
                            uiComponentType = UIComponentType.Dialog(),
                            messageType = MessageType.Error()
                        ),
                        data = null,
                        stateEvent = stateEvent
                    )
                }

                override suspend fun handleFailure(resultObj: String?): DataState<UserViewState> {
                    // A failure that has a message still uses DataState.data, so that text reaches
                    // the dialog as an error; only a null message falls back to DataState.error
                    // with the generic ERROR text.
                    return if (resultObj != null) DataState.data(
                        response = Response(
                            message = resultObj,
                            uiComponentType = UIComponentType.Dialog(),
                            messageType = MessageType.Error()
                        ),
                        data = null,
                        stateEvent = stateEvent
                    ) else DataState.error(
                        response = Response(
                            message = ERROR,
                            uiComponentType = UIComponentType.Dialog(),
                            messageType = MessageType.Error()
                        ),
                        stateEvent = stateEvent
                    )
                }
            }
        emit(networkResponse.getResult())
    }

    companion object {

        val NETWORK_FAILED = "Network Connection failed check your internet connection."
        /**
         * The blank line between the headline and the reason shows them as separate paragraphs in
         * the dialog.
         */
        val ERROR = "Unable to reset your password.\n" +
                "\n" +
                "Reason: network error"
        val INVALID =
            "Invalid email or username. Please check your credentials and try again."
        /**
         * Sent with UIComponentType.None, so it shows no dialog, when the request returns status
         * 200.
         */
        val NETWORK_SUCCESS = "You have successfully requested to reset your password. " +
                "Please check your email for further instructions."
    }
}
