/*
 * Logs a user in over the network and stores the returned profile locally, reporting both steps as
 * a cold Flow of DataState values for the user view state. The login outcome is turned into a
 * DataState by an ApiResponseHandler and emitted first. Only when that state carries data does the
 * flow build a user through the factory, insert it into the cache, and emit a second DataState
 * built by a CacheResponseHandler. The built user is held in a mutable field that the insert and
 * the cache success handler both read.
 */
package com.zalmeno.bromleypermanence.business.interactors.user

import com.zalmeno.bromleypermanence.business.data.cache.CacheResponseHandler
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.user.UserCacheDataSource
import com.zalmeno.bromleypermanence.business.data.network.ApiResponseHandler
import com.zalmeno.bromleypermanence.business.data.network.abstraction.user.UserNetworkDataSource
import com.zalmeno.bromleypermanence.business.data.util.safeApiCall
import com.zalmeno.bromleypermanence.business.data.util.safeCacheCall
import com.zalmeno.bromleypermanence.business.domain.model.user.LoginRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.user.LoginResponseModel
import com.zalmeno.bromleypermanence.business.domain.model.user.UserFactory
import com.zalmeno.bromleypermanence.business.domain.state.DataState
import com.zalmeno.bromleypermanence.business.domain.state.MessageType
import com.zalmeno.bromleypermanence.business.domain.state.Response
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.domain.state.UIComponentType
import com.zalmeno.bromleypermanence.framework.presentation.user.state.UserViewState
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoginAndCache (
    private val cacheDataSource: UserCacheDataSource,
    private val networkDataSource: UserNetworkDataSource,
    private val factory: UserFactory,
){

    /**
     * Holds the user built from the latest login that returned data. It is assigned just before
     * the cache insert and read by both the insert and the cache success handler. Because it lives
     * on the instance, it is shared across every collection of flows from this object.
     */
    private var cachedUser: LoginResponseModel? = null

    /**
     * Texts placed into Response objects. Most are shown to the user as dialog messages by the
     * handlers below.
     */
    companion object {
        val NETWORK_SUCCESS = "Network request successful."
        val NETWORK_FAILED = "Network Connection failed check your internet connection."
        val ERROR = "Unable to Login.\n\nReason: network error"
        val INSERT_SUCCESS = "Successfully inserted user from network."
        val INSERT_FAILED = "Failed to login, please try again."
    }



    /**
     * The flow runs only when collected, and each collection repeats the network login. It emits
     * the network state every time. It emits a second, cache state only when the network state
     * holds data.
     */
    fun loginAndCache(loginRequestModel: LoginRequestModel, stateEvent: StateEvent): Flow<DataState<UserViewState>> = flow {


        // safeApiCall runs the login on the IO dispatcher and wraps its outcome, so failures reach
        // the handler below as a result rather than as a thrown exception.
        val networkResult = safeApiCall(IO){
            networkDataSource.login(loginRequestModel)
        }

        // getResult inspects the wrapped network result and delegates to handleSuccess or
        // handleFailure to pick the DataState.
        val networkResponse = object: ApiResponseHandler<UserViewState, LoginResponseModel>(
            response = networkResult,
            stateEvent = stateEvent
        ){
            // A successful login yields a view state wrapping the response. It carries no message
            // and a null state event.
            override suspend fun handleSuccess(resultObj: LoginResponseModel): DataState<UserViewState> {
                return if(resultObj != null){
                        DataState.data(
                            response = null,
                            data = UserViewState(
                                loginResponseModel=resultObj,
                            ),
                            stateEvent = null
                        )
                   }else{
                       DataState.data(
                           response = Response(
                               message = NETWORK_FAILED,
                               uiComponentType = UIComponentType.Dialog(),
                               messageType = MessageType.Error()
                           ),
                           data = null,
                           stateEvent = stateEvent
                       )
                }
            }

            // A non-null error text is shown in an error dialog with null data. A null text falls
            // back to the generic ERROR message through DataState.error instead.
            override suspend fun handleFailure(resultObj: String?): DataState<UserViewState> {
                return if(resultObj != null){
                    DataState.data(
                        response = Response(
                            message = resultObj.toString(),
                            uiComponentType = UIComponentType.Dialog(),
                            messageType = MessageType.Error()
                        ),
                        data = null,
                        stateEvent = stateEvent
                    )
                }else{
                    DataState.error(
                        response = Response(
                            message = ERROR,
                            uiComponentType = UIComponentType.Dialog(),
                            messageType = MessageType.Error()
                        ),
                        stateEvent = stateEvent
                    )
                }
            }
        }.getResult()

        // Emitted before any caching, so collectors receive the login result even when the later
        // insert fails.
        emit(networkResponse)

        // handle and cache the result
        if(networkResponse?.data != null){


            // cache user
            cachedUser = factory.createUser(
                accessToken = networkResponse.data?.loginResponseModel?.accessToken,
                courses = networkResponse.data?.loginResponseModel?.courses,
                date = networkResponse.data?.loginResponseModel?.date,
                email = networkResponse.data?.loginResponseModel?.email,
                groups = networkResponse.data?.loginResponseModel?.groups,
                name = networkResponse.data?.loginResponseModel?.name,
                organisation = networkResponse.data?.loginResponseModel?.organisation,
                refreshToken = networkResponse.data?.loginResponseModel?.refreshToken,
                role = networkResponse.data?.loginResponseModel?.role,
                role_object = networkResponse.data?.loginResponseModel?.role_object,
                status = networkResponse.data?.loginResponseModel?.status,
                user = networkResponse.data?.loginResponseModel?.user,
                username = networkResponse.data?.loginResponseModel?.username
            )


            // The non-null assertion relies on cachedUser having been assigned just above, within
            // the same collection.
            val cacheResult = safeCacheCall(IO){
                cacheDataSource.insert(cachedUser!!)
            }

            // Turns the insert outcome into a second DataState. Only the success path is
            // customised here.
            val cacheResponse = object: CacheResponseHandler<UserViewState, Long>(
                response = cacheResult,
                stateEvent = stateEvent
            ){
                override suspend fun handleSuccess(resultObj: Long): DataState<UserViewState> {
                    // The insert reports a Long. A positive value counts as stored: for example, 1
                    // yields INSERT_SUCCESS with the cached user as data and no dialog. A value of
                    // 0 or -1 yields an INSERT_FAILED error dialog with null data.
                    return if(resultObj > 0){
                        DataState.data(
                            response = Response(
                                message = INSERT_SUCCESS,
                                uiComponentType = UIComponentType.None(),
                                messageType = MessageType.Success()
                            ),
                            data = UserViewState(loginResponseModel = cachedUser),
                            stateEvent = stateEvent
                        )
                    }
                    else{
                        DataState.data(
                            response = Response(
                                message = INSERT_FAILED,
                                uiComponentType = UIComponentType.Dialog(),
                                messageType = MessageType.Error()
                            ),
                            data = null,
                            stateEvent = stateEvent
                        )
                    }
                }
            }.getResult()

            // This second emission follows the network state, so a collector sees the login data
            // first and then the cache outcome.
            emit(cacheResponse)
        }

    }
}
