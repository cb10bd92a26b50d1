package com.zalmeno.bromleypermanence.util

/**
 * Success case, carrying the body.
 */
data class ApiSuccessResponse<T>(val body: T): GenericApiResponse<T>()
