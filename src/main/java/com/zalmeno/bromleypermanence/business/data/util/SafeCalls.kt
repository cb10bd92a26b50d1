/*
 * Wraps suspend network and cache calls: each runs on the given dispatcher under a time limit. A
 * normal return becomes Success, and a thrown exception becomes an error result instead of
 * reaching the caller. The texts below end up in GenericError.
 */
package com.zalmeno.bromleypermanence.business.data.util

import com.zalmeno.bromleypermanence.business.data.cache.CacheResult
import com.zalmeno.bromleypermanence.business.data.network.ApiResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import retrofit2.HttpException
import java.io.IOException

/**
 * Milliseconds for withTimeout: 30 s per network call, 10 s per cache call.
 */
const val NETWORK_TIMEOUT = 30000L
const val CACHE_TIMEOUT = 10000L

const val NETWORK_ERROR_TIMEOUT = "Network timeout"
const val NETWORK_ERROR_UNKNOWN = "Unknown network error"
const val CACHE_ERROR_TIMEOUT = "Cache timeout"
const val CACHE_ERROR_UNKNOWN = "Unknown cache error"

/**
 * Runs a network call on the dispatcher and wraps what it returns or throws: no connection gives
 * NetworkError, an HTTP error the status and the server's error text.
 */
suspend fun <T> safeApiCall(
    dispatcher: CoroutineDispatcher,
    apiCall: suspend () -> T?
): ApiResult<T?> {
    return withContext(dispatcher) {
        try {
            withTimeout(NETWORK_TIMEOUT) {
                ApiResult.Success(apiCall.invoke())
            }
        } catch (throwable: Throwable) {
            // A timeout gives GenericError with 408, and any IOException gives NetworkError. An
            // HttpException keeps its status and prefers the error body: a 404 with body "gone"
            // gives GenericError(404, "gone"). Anything else gives GenericError without a code.
            when (throwable) {
                is TimeoutCancellationException -> ApiResult.GenericError(408, NETWORK_ERROR_TIMEOUT)
                is IOException -> ApiResult.NetworkError
                is HttpException -> ApiResult.GenericError(
                    throwable.code(),
                    throwable.response()?.errorBody()?.string() ?: throwable.message()
                )
                else -> ApiResult.GenericError(null, NETWORK_ERROR_UNKNOWN)
            }
        }
    }
}

/**
 * Runs a cache call on the dispatcher; a timeout or any exception gives GenericError.
 */
suspend fun <T> safeCacheCall(
    dispatcher: CoroutineDispatcher,
    cacheCall: suspend () -> T?
): CacheResult<T?> {
    return withContext(dispatcher) {
        try {
            withTimeout(CACHE_TIMEOUT) {
                CacheResult.Success(cacheCall.invoke())
            }
        } catch (throwable: Throwable) {
            // The cause is not kept; only a timeout and everything else are told apart.
            when (throwable) {
                is TimeoutCancellationException -> CacheResult.GenericError(CACHE_ERROR_TIMEOUT)
                else -> CacheResult.GenericError(CACHE_ERROR_UNKNOWN)
            }
        }
    }
}
