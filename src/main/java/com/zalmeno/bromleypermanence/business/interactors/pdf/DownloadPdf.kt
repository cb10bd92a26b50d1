/*
 * Downloads a PDF from a URL and reports the outcome as a single DataState for the digital-tests
 * screen. downloadPdf returns a cold flow. The request runs through safeApiCall on the IO
 * dispatcher. An anonymous ApiResponseHandler then turns that result into a DataState through its
 * success and failure overrides, and the flow emits it once. Nothing runs until the flow is
 * collected, and each collection repeats the download.
 */
package com.zalmeno.bromleypermanence.business.interactors.pdf

import com.zalmeno.bromleypermanence.business.data.network.ApiResponseHandler
import com.zalmeno.bromleypermanence.business.data.network.abstraction.pdf.PdfNetworkDataSource
import com.zalmeno.bromleypermanence.business.data.util.safeApiCall
import com.zalmeno.bromleypermanence.business.domain.state.DataState
import com.zalmeno.bromleypermanence.business.domain.state.MessageType
import com.zalmeno.bromleypermanence.business.domain.state.Response
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.domain.state.UIComponentType
import com.zalmeno.bromleypermanence.framework.presentation.digitaltest.state.DigitalTestsViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class DownloadPdf(
    private val networkDataSource: PdfNetworkDataSource
) {
    /**
     * Each collection yields exactly one DataState. The stateEvent passed in is attached to every
     * state built here, so the caller can match the result to its request.
     */
    fun downloadPdf(
        url: String,
        stateEvent: StateEvent
    ): Flow<DataState<DigitalTestsViewState>> = flow {
        // safeApiCall runs the request on Dispatchers.IO and wraps its outcome in the value that
        // the handler below interprets.
        val networkResult = safeApiCall(Dispatchers.IO) {
            networkDataSource.downloadPdf(url = url)
        }

        val result = object : ApiResponseHandler<DigitalTestsViewState, ResponseBody?>(
            response    = networkResult,
            stateEvent  = stateEvent
        ) {
            override suspend fun handleSuccess(resultObj: ResponseBody?): DataState<DigitalTestsViewState> {
                // A successful call can still carry a null body. That case is reported as an error
                // dialog with NETWORK_EMPTY and no view-state data. A non-null body is placed in
                // DigitalTestsViewState for the screen to consume.
                return if (resultObj != null) {
                    val viewState = DigitalTestsViewState(downloadPdfResponseBody = resultObj)
                    DataState.data(
                        response = Response(
                            message = NETWORK_SUCCESS,
                            uiComponentType = UIComponentType.None(),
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

            // The failure text passed in is not used here; every failure produces the same fixed
            // ERROR message in a dialog, as an error state rather than a data state.
            override suspend fun handleFailure(resultObject: String?): DataState<DigitalTestsViewState> {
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

        emit(result)
    }

    /**
     * NETWORK_EMPTY and ERROR are shown in dialogs, while NETWORK_SUCCESS travels with no UI
     * component.
     */
    companion object {
        val NETWORK_SUCCESS = "Network request successful."
        val NETWORK_EMPTY = "No data returned from network, opening certificate in browser"
        val ERROR = "Error downloading pdf.\n\nReason: Network error"
    }
}
