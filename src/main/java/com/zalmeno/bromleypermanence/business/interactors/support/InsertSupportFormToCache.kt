/*
 * Builds a support form from the user's contact details and issue text, writes it to the cache and
 * reports the outcome as one DataState. insert returns a cold flow, so nothing runs until it is
 * collected. On collection the factory creates the model, safeCacheCall runs the insert with
 * Dispatchers.IO, and an anonymous CacheResponseHandler maps the returned Long to a success or
 * failure state. The created model stays in the closure, so a successful insert can hand it back
 * in the view state without reading the cache again.
 */
package com.zalmeno.bromleypermanence.business.interactors.support

import com.zalmeno.bromleypermanence.business.data.cache.CacheResponseHandler
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.support.SupportCacheDataSource
import com.zalmeno.bromleypermanence.business.data.util.safeCacheCall
import com.zalmeno.bromleypermanence.business.domain.model.support.SupportFactory
import com.zalmeno.bromleypermanence.business.domain.state.DataState
import com.zalmeno.bromleypermanence.business.domain.state.MessageType
import com.zalmeno.bromleypermanence.business.domain.state.Response
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.domain.state.UIComponentType
import com.zalmeno.bromleypermanence.framework.presentation.support.state.SupportViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InsertSupportFormToCache (
    val cacheDataSource : SupportCacheDataSource,
    private val factory: SupportFactory){

    fun insert(
        firstName: String,
        lastName: String,
        email: String,
        phoneNumber: String,
        issue: String,
        stateEvent: StateEvent

    ):Flow<DataState<SupportViewState>>{
        return flow {

            // The model is created inside the flow, so it is built anew on each collection, and
            // this same instance is the one later placed in the view state.
            val supportModel = factory.createSupportForm(firstName, lastName, email, phoneNumber, issue)

            val cacheResult = safeCacheCall(Dispatchers.IO) {

                cacheDataSource.insert(supportModel)

            }

            val response = object : CacheResponseHandler<SupportViewState, Long>(
                cacheResult,
                stateEvent
            ) {
                // A positive row id means the insert succeeded
                override suspend fun handleSuccess(resultObj: Long): DataState<SupportViewState> {

                    // For example, a returned id of 5 gives INSERT_SUCCESS with the new form and
                    // no UI component, while 0 or any negative value falls to the else branch.
                    return if (resultObj > 0) {
                        val viewState = SupportViewState(
                            supportForm = supportModel
                        )
                        DataState.data(
                            response = Response(
                                message =
                                INSERT_SUCCESS,
                                uiComponentType = UIComponentType.None(),
                                messageType = MessageType.Success()
                            ),
                            data = viewState,
                            stateEvent = stateEvent
                        )

                    } else {
                        // A failure carries a Toast component and an Error message type but null
                        // data, so no form reaches the view state.
                        DataState.data(
                            response = Response(
                                message =
                                INSERT_FAILED,
                                uiComponentType = UIComponentType.Toast(),
                                messageType = MessageType.Error()
                            ),
                            data = null,
                            stateEvent = stateEvent
                        )
                    }

                }
            }.getResult()

            // One DataState is emitted per collection, tagged with the caller's stateEvent.
            emit(response)

        }
    }

    companion object {
        /**
         * handleSuccess picks between INSERT_SUCCESS and INSERT_FAILED by the sign of the returned
         * id.
         */
        val ERROR = "Error inserting support form to cache.\n\nReason: Unknown cache error"
        val INSERT_SUCCESS = "Successfully inserted support form to cache."
        val INSERT_FAILED = "Failed to insert support form to cache."

    }
}
