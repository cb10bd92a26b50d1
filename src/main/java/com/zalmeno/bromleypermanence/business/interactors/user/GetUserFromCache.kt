/*
 * Reads the cached login response on the IO dispatcher and turns it into one DataState for the
 * user view state. The raw cache result is passed to an anonymous CacheResponseHandler, which is
 * bound to the caller's stateEvent so the emitted state can be matched to the request. Its success
 * branch wraps the model, which may be null, in a UserViewState. getResult then produces the
 * single value the flow emits.
 */
package com.zalmeno.bromleypermanence.business.interactors.user

import com.zalmeno.bromleypermanence.business.data.cache.CacheResponseHandler
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.user.UserCacheDataSource
import com.zalmeno.bromleypermanence.business.data.util.safeCacheCall
import com.zalmeno.bromleypermanence.business.domain.model.user.LoginResponseModel
import com.zalmeno.bromleypermanence.business.domain.state.DataState
import com.zalmeno.bromleypermanence.business.domain.state.MessageType
import com.zalmeno.bromleypermanence.business.domain.state.Response
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.domain.state.UIComponentType
import com.zalmeno.bromleypermanence.framework.presentation.user.state.UserViewState
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetUserFromCache (
    private val cacheDataSource: UserCacheDataSource
){
    /**
     * The flow is cold, so the cache read runs each time it is collected, not when this method is
     * called.
     */
    fun getUserFromCache(stateEvent: StateEvent): Flow<DataState<UserViewState>> = flow{
        val cacheResult = safeCacheCall(IO){
            cacheDataSource.get()
        }

        val response = object : CacheResponseHandler<UserViewState, LoginResponseModel?>(
            response = cacheResult,
            stateEvent = stateEvent
        ){
            // A null model still counts as success: it gets the no-match message and a
            // UserViewState whose loginCacheModel is null. Both branches use UIComponentType.None,
            // so only the message text differs.
            override suspend fun handleSuccess(resultObj: LoginResponseModel?): DataState<UserViewState> {
                return DataState.data(
                    response = Response(
                        message =
                        if(resultObj != null)
                            SEARCH_SUCCESS
                        else
                            SEARCH_LOGS_NO_MATCHING_RESULTS,
                        uiComponentType =
                        if(resultObj != null) UIComponentType.None()
                        else UIComponentType.None(),
                        messageType = MessageType.Success()
                    ),
                    data = UserViewState(loginCacheModel = resultObj),
                    stateEvent = stateEvent
                )
            }
        }

        // The flow emits exactly one value for each collection.
        emit(response.getResult())
    }

    companion object{
        val SEARCH_SUCCESS = "Successfully retrieved user from cache."
        val SEARCH_LOGS_NO_MATCHING_RESULTS = "There is no user matching that query."
        val SEARCH_FAILED = "Failed to retrieve user."
        val ERROR = "error getting user from cache\n\nReason: Unknown cache error"
        val NO_DATA = "error getting user from cache\n\nReason: Cache data is null."
    }

}
