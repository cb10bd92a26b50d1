/*
 * Posts a user's digital test request to the network and, if that works, saves the returned result
 * in the local cache, emitting a DataState for each step as a Flow. The network call runs in
 * safeApiCall, and an anonymous ApiResponseHandler turns its outcome into a state. On success that
 * handler also stores the result in a field. The cache step runs only when the emitted network
 * message equals NETWORK_SUCCESS. It reads that field and inserts through safeCacheCall and a
 * CacheResponseHandler. The two nullable fields carry data from one step to the next and stay set
 * on the instance between calls.
 */
package com.zalmeno.bromleypermanence.business.interactors.digitaltest

import com.zalmeno.bromleypermanence.business.data.cache.CacheResponseHandler
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.digitaltests.DigitalTestCacheDataSource
import com.zalmeno.bromleypermanence.business.data.network.ApiResponseHandler
import com.zalmeno.bromleypermanence.business.data.network.abstraction.digitaltests.DigitalTestsNetworkDataSource
import com.zalmeno.bromleypermanence.business.data.util.safeApiCall
import com.zalmeno.bromleypermanence.business.data.util.safeCacheCall
import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsResultModel
import com.zalmeno.bromleypermanence.business.domain.state.DataState
import com.zalmeno.bromleypermanence.business.domain.state.MessageType
import com.zalmeno.bromleypermanence.business.domain.state.Response
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.domain.state.UIComponentType
import com.zalmeno.bromleypermanence.framework.presentation.digitaltest.state.DigitalTestsViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostDigitalTestsToNetworkCacheResult(
    private val cacheDataSource: DigitalTestCacheDataSource,
    private val networkDataSource: DigitalTestsNetworkDataSource
){
    /**
     * Copy of the network result that the insert step reads; while it is null, the insert lambda
     * returns null instead of calling the cache data source.
     */
    private var cachedDigitalTestResult: DigitalTestsResultModel? = null
    /**
     * Set only by the network success handler and never cleared here, so a result from an earlier
     * post stays after a later call.
     */
    private var networkDigitalTestResult: DigitalTestsResultModel? = null

    companion object {
        /**
         * Besides being shown to the user, this text is the signal that starts the cache insert,
         * because the flow compares the emitted message against it.
         */
        val NETWORK_SUCCESS = "Network request successful."
        val NETWORK_EMPTY = "No data returned from network."
        val ERROR = "Error posting results to network.\n\nReason: Network error"
        val INSERT_SUCCESS = "Successfully inserted user from network."
        val INSERT_FAILED = "Failed to insert user from network."
    }

    /**
     * Returns a cold flow, so nothing is posted until it is collected. It emits one state for the
     * network step and a second one only when the insert is attempted.
     */
    fun postDigitalTestsToNetwork(
        userName: String,
        requestModel: DigitalTestsRequestModel,
        stateEvent: StateEvent
    ) : Flow<DataState<DigitalTestsViewState>> = flow {

        // post to network
        val networkResult = safeApiCall(Dispatchers.IO){
            // Runs on Dispatchers.IO inside safeApiCall, which hands the outcome to the handler
            // below instead of throwing.
            networkDataSource.post(userName, requestModel)
        }

        val networkResponse = object : ApiResponseHandler<DigitalTestsViewState, DigitalTestsResultModel>(
            response = networkResult,
            stateEvent = stateEvent
        ){
            override suspend fun handleSuccess(resultObj: DigitalTestsResultModel): DataState<DigitalTestsViewState> {
                return if (resultObj != null) {
                    // Saved here so the cache step can use the object after the handler has turned
                    // it into a DataState.
                    networkDigitalTestResult = resultObj
                    DataState.data(
                        response = Response(
                            message = NETWORK_SUCCESS,
                            uiComponentType = UIComponentType.None(),
                            messageType = MessageType.Success()
                        ),
                        data = DigitalTestsViewState(
                            digitalTestsResultModel = resultObj
                        ),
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
            // Ignores the failure text in resultObj and always reports the fixed ERROR message as
            // a dialog.
            override suspend fun handleFailure(resultObj: String?): DataState<DigitalTestsViewState> {
                return DataState.error(
                    response = Response(
                        message = ERROR,
                        uiComponentType = UIComponentType.Dialog(),
                        messageType = MessageType.Error()
                    ),
                    stateEvent = stateEvent
                )
            }
        }

        val networkState = networkResponse.getResult()
        // Emitted before caching, so collectors see the network outcome even if the insert later
        // fails.
        emit(networkState)
        // Each safe call in this chain gives null when a link is missing, and the null message
        // fails the comparison, so no insert is tried.
        if (networkState
                ?.stateMessage
                ?.response
                ?.message == NETWORK_SUCCESS){

            if (networkDigitalTestResult != null) {
                cachedDigitalTestResult = networkDigitalTestResult
            }

            // insert to cache
            val cacheResult = safeCacheCall(Dispatchers.IO){
                // The labelled return leaves only the lambda, giving safeCacheCall a null result
                // instead of inserting.
                cacheDataSource.insertDigitalTestResult(cachedDigitalTestResult ?: return@safeCacheCall null)
            }

            val cacheResponse = object : CacheResponseHandler<DigitalTestsViewState, Long>(
                response = cacheResult,
                stateEvent = stateEvent
            ){
                override suspend fun handleSuccess(resultObj: Long): DataState<DigitalTestsViewState> {
                    // Checks the Long returned by insertDigitalTestResult. For example, 7 gives
                    // INSERT_SUCCESS, while 0 or -1 gives INSERT_FAILED.
                    return if(resultObj > 0){
                        DataState.data(
                            response = Response(
                                message = INSERT_SUCCESS,
                                uiComponentType = UIComponentType.None(),
                                messageType = MessageType.Success()
                            ),
                            data = null,
                            stateEvent
                        )
                    }
                    else{
                        // A failed insert is still sent as DataState.data with an Error message
                        // type and no dialog, so the user is not interrupted.
                        DataState.data(
                            response = Response(
                                message = INSERT_FAILED,
                                uiComponentType = UIComponentType.None(),
                                messageType = MessageType.Error(),
                            ),
                            data = null,
                            stateEvent
                        )
                    }
                }
            }
            // Second emission of the flow, made only on the network-success path.
            emit(cacheResponse.getResult())
        }
    }
}
