package com.zalmeno.bromleypermanence.business.data.cache

/**
 * The outcome of one cache call made through safeCacheCall.
 */
sealed class CacheResult<out T> {

    data class Success<out T>(val value: T) : CacheResult<T>()

    data class GenericError(
        val errorMessage: String? = null
    ) : CacheResult<Nothing>()
}
