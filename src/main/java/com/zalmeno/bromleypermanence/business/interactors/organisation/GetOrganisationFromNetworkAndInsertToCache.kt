/*
 * Fetches the organisation from the network and then caches it, emitting each stage as a DataState
 * in a single flow. The network result goes first through an ApiResponseHandler. On success it
 * also saves the calendar and news URLs to SharedPreferences. If that stage yields no data, the
 * flow stops after one emission. Otherwise the model is rebuilt through the factory, inserted
 * through the cache data source and judged by a CacheResponseHandler, so a collector sees at most
 * two states.
 */
package com.zalmeno.bromleypermanence.business.interactors.organisation

import com.zalmeno.bromleypermanence.business.data.cache.CacheResponseHandler
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.organisation.OrganisationCacheDataSource
import com.zalmeno.bromleypermanence.business.data.network.ApiResponseHandler
import com.zalmeno.bromleypermanence.business.data.network.abstraction.organisation.OrganisationNetworkDataSource
import com.zalmeno.bromleypermanence.business.data.util.safeApiCall
import com.zalmeno.bromleypermanence.business.data.util.safeCacheCall
import com.zalmeno.bromleypermanence.business.domain.model.organisation.OrganisationFactory
import com.zalmeno.bromleypermanence.business.domain.model.organisation.OrganisationModel
import com.zalmeno.bromleypermanence.business.domain.state.DataState
import com.zalmeno.bromleypermanence.business.domain.state.MessageType
import com.zalmeno.bromleypermanence.business.domain.state.Response
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.domain.state.UIComponentType
import com.zalmeno.bromleypermanence.framework.presentation.main.state.OrganisationViewState
import com.zalmeno.bromleypermanence.util.SharedPreferencesManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetOrganisationFromNetworkAndInsertToCache(
    private val cacheDataSource: OrganisationCacheDataSource,
    private val networkDataSource: OrganisationNetworkDataSource,
    private val factory: OrganisationFactory,
    private val sharedPreferencesManager: SharedPreferencesManager
) {

    /**
     * Message texts placed in the Response of the emitted states.
     */
    companion object {
        val NETWORK_SUCCESS = "Network request successful."
        val NETWORK_EMPTY = "No data returned from network."
        val ERROR = "Network error. Please check your internet connection and try again"
        val INSERT_SUCCESS = "Successfully cached organisation from network."
        val INSERT_FAILED = "Failed to cache organisation from network."
    }

    /**
     * Passes the factory-built model from the network stage to the cache stage. Because it is an
     * instance field, its value outlives one flow and is shared by every flow collected from this
     * instance.
     */
    private var organisation: OrganisationModel? = null

    fun getOrganisationAndInsert(
        stateEvent: StateEvent
    ): Flow<DataState<OrganisationViewState>> = flow {
        // The wrapped result goes to an ApiResponseHandler, whose getResult produces the DataState
        // from handleSuccess or handleFailure.
        val networkResult = safeApiCall(Dispatchers.IO) {
            networkDataSource.get()
        }

        val networkResponse = object : ApiResponseHandler<OrganisationViewState, OrganisationModel?>(
            response = networkResult,
            stateEvent = stateEvent
        ) {
            override suspend fun handleSuccess(resultObj: OrganisationModel?): DataState<OrganisationViewState> {
                // A null body becomes a NETWORK_EMPTY toast with null data, which makes the check
                // after the first emit end the flow.
                return if (resultObj != null) {
                    // Initialise SharedPreferences for News and Calendar Fragments
                    sharedPreferencesManager.saveCalendarUrl(resultObj.organisation?.calendar_url)
                    sharedPreferencesManager.saveNewsUrl(resultObj.organisation?.news_url)

                    // A successful fetch carries no message and a null state event.
                    DataState.data(
                        response = null,
                        data = OrganisationViewState(resultObj),
                        stateEvent = null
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

            // The failure text is ignored and the fixed ERROR message is shown instead.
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

        // Emitted before caching, so collectors receive the network data without waiting for the
        // insert.
        emit(networkResponse)

        // Covers the empty-body case, the error case and a null handler result; nothing is cached
        // in any of them.
        if (networkResponse?.data == null) {
            return@flow
        }

        // If organisationModel is null, the field keeps whatever value it already held.
        networkResponse?.data?.organisationModel?.let { org ->
            organisation = factory.createOrganisation(
                org.organisation,
                org.parent,
                org.lastUpdated,
                org.children
            )
        }

        // Insert organisation into the cache
        val cacheResult = safeCacheCall(Dispatchers.IO) {
            cacheDataSource.insert(organisation!!)
        }

        // The insert result is a Long, which handleSuccess checks for being above zero.
        val cacheResponse = object : CacheResponseHandler<OrganisationViewState, Long>(
            response = cacheResult,
            stateEvent = stateEvent
        ) {
            override suspend fun handleSuccess(resultObj: Long): DataState<OrganisationViewState> {
                var message: String?
                val uiComponentType: UIComponentType?
                val messageType: MessageType?
                val data: OrganisationViewState?

                if (resultObj > 0) {
                    message = INSERT_SUCCESS
                    // A successful cache write carries a success message but asks for no visible
                    // UI component.
                    uiComponentType = UIComponentType.None()
                    messageType = MessageType.Success()
                    data = OrganisationViewState(organisation)
                } else {
                    message = INSERT_FAILED
                    uiComponentType = UIComponentType.Toast()
                    messageType = MessageType.Error()
                    data = null
                }
                return DataState.data(
                    response = Response(
                        message = message,
                        uiComponentType = uiComponentType,
                        messageType = messageType
                    ),
                    data = data,
                    stateEvent = stateEvent
                )
            }
        }.getResult()
        // This is the second and last emission of the flow.
        emit(cacheResponse)
    }
}
