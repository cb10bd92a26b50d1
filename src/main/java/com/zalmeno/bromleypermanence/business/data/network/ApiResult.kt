package com.zalmeno.bromleypermanence.business.data.network

/**
 * The outcome of one network call made through safeApiCall.
 */
sealed class ApiResult<out T> {

    data class Success<out T>(val value: T) : ApiResult<T>()

    /**
     * The server answered with an error, the call timed out or failed otherwise; code is the HTTP
     * status where there is one.
     */
    data class GenericError(
        val code: Int? = null,
        val errorMessage: String? = null
    ) : ApiResult<Nothing>()

    /**
     * The server could not be reached.
     */
    object NetworkError : ApiResult<Nothing>()
}
