package com.zalmeno.bromleypermanence.util

import retrofit2.Response

/**
 * The outcome of a Retrofit call: a body, no body, or an error message.
 */
sealed class GenericApiResponse<T> {

    companion object {

        fun <T> create(error: Throwable): GenericApiResponse<T> {
            return ApiErrorResponse(error.message ?: UNKNOWN_ERROR)
        }

        fun <T> create(response: Response<T>): GenericApiResponse<T> {
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()?.string()
                val errorMessage = if (errorBody.isNullOrEmpty()) response.message() else errorBody
                return ApiErrorResponse(errorMessage ?: UNKNOWN_ERROR)
            }
            val body = response.body()
            // 204 No Content has no body to hand on.
            return if (body == null || response.code() == 204) {
                ApiEmptyResponse()
            } else {
                ApiSuccessResponse(body)
            }
        }

        private const val UNKNOWN_ERROR = "Unknown error"
    }
}
