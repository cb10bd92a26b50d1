/*
 * Reads the stored organisation from a cache data source and delivers it as one DataState inside a
 * Flow. The read runs through safeCacheCall on the IO dispatcher. An anonymous
 * CacheResponseHandler then turns the result into a DataState holding an OrganisationViewState and
 * a Response message. The flow is cold, so the cache read happens only once a collector starts it.
 */
package com.zalmeno.bromleypermanence.business.interactors.organisation

import com.zalmeno.bromleypermanence.business.data.cache.CacheResponseHandler
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.organisation.OrganisationCacheDataSource
import com.zalmeno.bromleypermanence.business.data.util.safeCacheCall
import com.zalmeno.bromleypermanence.business.domain.model.organisation.OrganisationModel
import com.zalmeno.bromleypermanence.business.domain.state.DataState
import com.zalmeno.bromleypermanence.business.domain.state.MessageType
import com.zalmeno.bromleypermanence.business.domain.state.Response
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.domain.state.UIComponentType
import com.zalmeno.bromleypermanence.framework.presentation.main.state.OrganisationViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetOrganisationFromCache(private val cacheDataSource: OrganisationCacheDataSource) {
    /**
     * Each collection of the returned flow repeats the cache read, and the stateEvent passed in is
     * placed into the resulting DataState.
     */
    fun getOrganisationFromCache(
        stateEvent: StateEvent): Flow<DataState<OrganisationViewState>> {
        return flow {

            val cacheResult =  safeCacheCall( Dispatchers.IO ) {
                cacheDataSource.get()
            }

            val response = object:
                CacheResponseHandler<OrganisationViewState, OrganisationModel?>(cacheResult, stateEvent) {
                override suspend fun handleSuccess(resultObj: OrganisationModel?): DataState<OrganisationViewState> {
                    var message: String? = SEARCH_SUCCESS
                    var uiComponentType: UIComponentType = UIComponentType.None()
                    // A null organisation changes only the message. The UI component type stays
                    // None and the message type stays Success, so an empty cache is reported as a
                    // successful, empty result whose view state holds a null organisationModel.
                    if(resultObj == null){
                        message = SEARCH_LOGS_NO_MATCHING_RESULTS
                        uiComponentType = UIComponentType.None()
                    }
                    return DataState.data(
                        response = Response(
                            message = message,
                            uiComponentType = uiComponentType,
                            messageType = MessageType.Success()
                        ),
                        data = OrganisationViewState(
                            organisationModel = resultObj
                        ),
                        stateEvent = stateEvent
                    )
                }

            }.getResult()

            // One value is emitted per collection.
            emit(response)
        }
    }
    companion object {
        val SEARCH_SUCCESS = "Successfully retrieved organisation from cache."
        val SEARCH_LOGS_NO_MATCHING_RESULTS = "There is no organisation matching that query."
        val SEARCH_FAILED = "Failed to retrieve organisation."
        val ERROR = "Error getting organisation from cache.\n\nReason: Unknown cache error"
        val NO_DATA = "Error getting organisation from cache.\n\nReason: Cache data is null."
    }
}
