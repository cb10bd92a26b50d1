/*
 * Sends a support form over the network and turns the outcome into one DataState, emitted from a
 * cold flow. The post runs through safeApiCall on the IO dispatcher. Its wrapped result goes to an
 * anonymous ApiResponseHandler, whose getResult produces the emitted state. The overrides below
 * decide that state for a returned response. No outcome carries view-state data, only a message
 * tied to the caller's stateEvent.
 */
package com.zalmeno.bromleypermanence.business.interactors.support

import com.zalmeno.bromleypermanence.business.data.network.ApiResponseHandler
import com.zalmeno.bromleypermanence.business.data.network.abstraction.support.SupportNetworkDataSource
import com.zalmeno.bromleypermanence.business.data.util.safeApiCall
import com.zalmeno.bromleypermanence.business.domain.model.support.SupportModel
import com.zalmeno.bromleypermanence.business.domain.state.DataState
import com.zalmeno.bromleypermanence.business.domain.state.MessageType
import com.zalmeno.bromleypermanence.business.domain.state.Response
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.domain.state.UIComponentType
import com.zalmeno.bromleypermanence.framework.presentation.support.state.SupportViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostSupportFormToNetwork(
  private val networkDataSource: SupportNetworkDataSource
) {

  fun postSupportFormToNetwork(
    supportForm: SupportModel,
    stateEvent: StateEvent
  ): Flow<DataState<SupportViewState>> = flow {
    // The post runs on Dispatchers.IO, and only when the flow is collected, not when
    // postSupportFormToNetwork is called.
    val networkResult = safeApiCall(Dispatchers.IO) {
      networkDataSource.post(supportForm)
    }

    val networkResponse = object : ApiResponseHandler<SupportViewState, retrofit2.Response<Void>?>(
      response = networkResult,
      stateEvent = stateEvent
    ) {
      override suspend fun handleSuccess(resultObj: retrofit2.Response<Void>?): DataState<SupportViewState> {
        // Only a non-null Retrofit response with a successful status code counts as success here. Success
        // carries no view-state data, only a dialog message.
        return if (resultObj != null && resultObj.isSuccessful) {
          return DataState.data(
            response = Response(
              message = NETWORK_SUCCESS,
              uiComponentType = UIComponentType.Dialog(),
              messageType = MessageType.Success()
            ),
            data = null,
            stateEvent = stateEvent
          )
        } else if (resultObj != null) {
          // A non-null response with a non-success status code reuses handleFailure, passing null
          // because its message is fixed.
          handleFailure(null)
        } else {
          // A null response gives an error-typed message with no UI component, but it is built
          // with DataState.data rather than DataState.error.
          DataState.data(
            response = Response(
              message = NETWORK_EMPTY,
              uiComponentType = UIComponentType.None(),
              messageType = MessageType.Error()
            ),
            stateEvent = stateEvent
          )
        }
      }

      // Ignores resultObject and reports the fixed ERROR text with no UI component.
      override suspend fun handleFailure(resultObject: String?): DataState<SupportViewState> {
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
    // Each collection of the flow emits exactly one DataState.
    emit(networkResponse.getResult())
  }

  /**
   * Fixed message texts for the success, empty-response and failure outcomes.
   */
  companion object {
    val NETWORK_SUCCESS = "Network request successful."
    val NETWORK_EMPTY = "No data returned from network."
    val ERROR = "Error posting support form to network.\n\nReason: Network error"
  }
}
