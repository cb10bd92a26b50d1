/*
 * Re-authenticates a user over the network with an auth token and, on success, turns the response
 * into a user model and stores it in the local cache. The network call runs first inside
 * safeApiCall, and only a successful, non-null response reaches the cache step inside
 * safeCacheCall. The two wrapped results collapse into one of two outcomes: SUCCESS only when both
 * the network call and the cache insert succeed, FAILURE otherwise.
 */
package com.zalmeno.bromleypermanence.business.interactors.user

import com.zalmeno.bromleypermanence.business.data.cache.CacheResult
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.user.UserCacheDataSource
import com.zalmeno.bromleypermanence.business.data.network.ApiResult
import com.zalmeno.bromleypermanence.business.data.network.abstraction.user.UserNetworkDataSource
import com.zalmeno.bromleypermanence.business.data.util.safeApiCall
import com.zalmeno.bromleypermanence.business.data.util.safeCacheCall
import com.zalmeno.bromleypermanence.business.domain.model.user.UserFactory
import kotlinx.coroutines.Dispatchers.IO

class ReAuthenticateAndCacheUser(
    private val cacheDataSource: UserCacheDataSource,
    private val networkDataSource: UserNetworkDataSource,
    private val userFactory: UserFactory
) {
    suspend fun reAuthenticateUserAndCacheResponse(authToken: String): ReAuthenticateAndCacheUserResult {
        val networkResult = safeApiCall(IO) {
            networkDataSource.reAuthenticateUser(authToken)
        }
        return when (networkResult) {
            is ApiResult.Success -> {
                // A successful call can still carry no body, which counts as a failure before
                // anything touches the cache.
                if (networkResult.value == null) { return ReAuthenticateAndCacheUserResult.FAILURE }
                val cacheResult = safeCacheCall(IO) {
                    if (networkResult.value == null) { return@safeCacheCall ReAuthenticateAndCacheUserResult.FAILURE }
                    networkResult.value.let { response ->
                        val user = userFactory.createUser(
                            response.accessToken,
                            response.courses,
                            response.date,
                            response.email,
                            response.groups,
                            response.name,
                            response.organisation,
                            response.refreshToken,
                            response.role,
                            response.role_object,
                            response.status,
                            response.user,
                            response.username
                        )
                        // The insert happens inside safeCacheCall, so a cache failure comes back
                        // as a non-success CacheResult rather than an exception escaping this
                        // method.
                        cacheDataSource.insert(user)
                        // Returning the response makes it the value of the cache result; callers
                        // only look at whether the result is a Success, not at its content.
                        return@let response
                    }
                }

                // Any non-success cache result maps to FAILURE, even though the network step
                // already succeeded.
                when (cacheResult) {
                    is CacheResult.Success -> {
                        ReAuthenticateAndCacheUserResult.SUCCESS
                    }
                    else -> {
                        ReAuthenticateAndCacheUserResult.FAILURE
                    }
                }
            }
            else -> {
                // Any ApiResult other than Success, such as a wrapped error, gives FAILURE without
                // touching the cache.
                ReAuthenticateAndCacheUserResult.FAILURE
            }
        }
    }

    /**
     * Callers get only a pass or fail outcome, with no error details.
     */
    enum class ReAuthenticateAndCacheUserResult{
        SUCCESS,
        FAILURE
    }

}
