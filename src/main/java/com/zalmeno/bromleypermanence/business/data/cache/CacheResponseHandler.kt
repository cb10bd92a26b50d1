package com.zalmeno.bromleypermanence.business.data.cache

import com.zalmeno.bromleypermanence.business.domain.state.DataState
import com.zalmeno.bromleypermanence.business.domain.state.MessageType
import com.zalmeno.bromleypermanence.business.domain.state.Response
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.domain.state.UIComponentType

/**
 * Turns a CacheResult into the DataState a screen receives. A failure becomes an error whose text
 * is the state event's errorInfo followed by the reason.
 */
abstract class CacheResponseHandler<ViewState, Data>(
    private val response: CacheResult<Data?>,
    private val stateEvent: StateEvent?
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun getResult(): DataState<ViewState> {
        return when (response) {
            is CacheResult.GenericError -> DataState.error(
                response = Response(
                    message = "${stateEvent?.errorInfo()}\n\nReason: ${response.errorMessage}",
                    uiComponentType = UIComponentType.Dialog(),
                    messageType = MessageType.Error()
                ),
                stateEvent = stateEvent
            )
            // A null value reaches handleSuccess only where Data is a nullable type.
            is CacheResult.Success -> handleSuccess(response.value as Data)
        }
    }

    abstract suspend fun handleSuccess(resultObj: Data): DataState<ViewState>
}
