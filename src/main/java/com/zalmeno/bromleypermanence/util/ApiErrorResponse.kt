/*
 * A response subtype for a failure, carrying its error message.
 */
package com.zalmeno.bromleypermanence.util

data class ApiErrorResponse<T>(val errorMessage: String): GenericApiResponse<T>()
