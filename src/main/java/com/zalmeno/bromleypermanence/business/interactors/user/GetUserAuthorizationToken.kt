package com.zalmeno.bromleypermanence.business.interactors.user

import android.util.Base64
import com.google.gson.GsonBuilder
import com.zalmeno.bromleypermanence.business.data.cache.CacheResult
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.user.UserCacheDataSource
import com.zalmeno.bromleypermanence.business.data.util.safeCacheCall
import kotlinx.coroutines.Dispatchers.IO

/**
 * Builds a Base64 auth token from the user held in the cache.
 */
class GetUserAuthorizationToken (
    private val cacheDataSource: UserCacheDataSource
) {
    /**
     *  Builds the auth token from the cached user's id and access token.
     *  Returns null when the cache read fails or either value is missing.
     */
    suspend fun getAuthorisationToken(): String?{
        val cacheResult = safeCacheCall(IO){
            cacheDataSource.get()
        }

        when(val result = cacheResult){
            is CacheResult.Success -> {
                // get values from user and create token
                val userId = result.value?.user?.id
                val accessToken = result.value?.accessToken
                // Both values must be non-null and non-empty. A blank id or token yields null,
                // never a token with a missing field.
                return if(
                    !userId.isNullOrEmpty()
                    && !accessToken.isNullOrEmpty()
                ){
                    getAuthToken(userId, accessToken)
                }else{
                    null
                }
            }
            else -> {}
        }
        // Reached when the cache result is anything other than Success.
        return null
    }


    private fun getAuthToken(
        userId: String,
        accessToken: String
    ): String{
        /**
         * Credentials are encoded as Base64 JSON without line breaks
         */
        val gson = GsonBuilder().setPrettyPrinting().create()
        val json = gson.toJson(
            JsonAuthObject(
                id = userId,
                token = accessToken
            )
        )

        // Base64.DEFAULT wraps its output with a newline every 76 characters and at the end.
        // Removing every "\n" leaves one unbroken token string.
        return Base64.encode(json.toByteArray(), Base64.DEFAULT)
            .toString(charset("UTF-8"))
            .replace("\n","")
    }

    class JsonAuthObject(
        val id: String,
        val token: String
    )
}
