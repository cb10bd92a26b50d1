package com.zalmeno.bromleypermanence.business.data.network

import com.zalmeno.bromleypermanence.business.domain.state.DataState
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent

/**
 * Turns an ApiResult into the DataState a screen receives. A failure passes on the error text,
 * or null when the server could not be reached.
 */
abstract class ApiResponseHandler<ViewState, Data>(
    private val response: ApiResult<Data?>,
    private val stateEvent: StateEvent?
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun getResult(): DataState<ViewState> {
        return when (response) {
            is ApiResult.GenericError -> handleFailure(response.errorMessage)
            is ApiResult.NetworkError -> handleFailure(null)
            // A null value reaches handleSuccess only where Data is a nullable type.
            is ApiResult.Success -> handleSuccess(response.value as Data)
        }
    }

    abstract suspend fun handleSuccess(resultObj: Data): DataState<ViewState>

    abstract suspend fun handleFailure(resultObj: String?): DataState<ViewState>
}
