package com.zalmeno.bromleypermanence.util

/**
 * Success case; unlike the other cases, T has no non-null bound.
 */
data class ApiSuccessResponse<T>(val body: T): GenericApiResponse<T>()
