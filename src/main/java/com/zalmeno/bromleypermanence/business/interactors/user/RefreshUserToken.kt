/*
 * Builds a fresh auth token from the cached user's refresh token. It reads the cached user, packs
 * the user id and refresh token into Base64-encoded JSON, and sends that to the network refresh
 * call. From a successful response it packs the returned access token's userID and token the same
 * way. The cache read must come first because the network call needs the encoded refresh token.
 * Any missing or empty value, or a failed call, ends in null.
 */
package com.zalmeno.bromleypermanence.business.interactors.user

import android.util.Base64
import com.google.gson.GsonBuilder
import com.zalmeno.bromleypermanence.business.data.cache.CacheResult
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.user.UserCacheDataSource
import com.zalmeno.bromleypermanence.business.data.network.ApiResult
import com.zalmeno.bromleypermanence.business.data.network.abstraction.user.UserNetworkDataSource
import com.zalmeno.bromleypermanence.business.data.util.safeApiCall
import com.zalmeno.bromleypermanence.business.data.util.safeCacheCall
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Dispatchers.IO

class RefreshUserToken(
    private val userNetworkDataSource: UserNetworkDataSource,
    private val cacheDataSource: UserCacheDataSource
) {
    suspend fun refreshUserToken(): String? {
        //get refresh token from cache
        val refreshToken = getRefreshTokenFromCache()
        if(refreshToken == null) {
            // With no usable cached credentials, the network is never called.
            return null
        }
        //call api
        val networkResult = safeApiCall(IO){
            userNetworkDataSource.refreshUserToken(
                refreshToken
            )
        }
        when(networkResult){
            is ApiResult.Success ->{
                // The user id comes from the response's access token, not from the cache, so the
                // new token reflects what the server returned.
                val userID = networkResult.value?.accessToken?.userID
                val token = networkResult.value?.accessToken?.token

                // return auth token built from the new access token, or null when it is missing
                return if(!userID.isNullOrEmpty() && !token.isNullOrEmpty()) getAuthToken(userID, token)
                else null
            }
            else -> {}
        }
        // Reached for any non-Success network result.
        return null
    }

    private suspend fun getRefreshTokenFromCache() : String? {
        val cacheResult = safeCacheCall(IO){
            cacheDataSource.get()
        }
        when(cacheResult){
            is CacheResult.Success ->{
                val userID = cacheResult.value?.user?.id
                val refreshToken = cacheResult.value?.refreshToken

                //returns Auth token from the provided User ID and the user's refresh token - and remove any line break
                return if(!userID.isNullOrEmpty() && !refreshToken.isNullOrEmpty()) getAuthToken(userID, refreshToken).replace("\n","")
                else null

            }
            else -> {}
        }
        // Reached when the cache read fails.
        return null
    }

    /**
     * Gson pretty printing spreads the JSON over several lines, and that whitespace is part of
     * what gets encoded. Base64.DEFAULT inserts line breaks into long output, so they are stripped
     * to give a single-line token.
     */
    private fun getAuthToken(userId:String?, accessToken:String?) : String{
        val json = GsonBuilder().setPrettyPrinting().create().toJson(JsonAuthObject(userId, accessToken))
        val bytes: ByteArray = json.toByteArray(StandardCharsets.UTF_8)
        val authToken = Base64.encode(bytes, Base64.DEFAULT)
        return String(authToken, StandardCharsets.UTF_8).replace("\n","")
    }

    /**
     * Gson uses the property names id and token as the JSON keys, so renaming them changes the
     * encoded token.
     */
    class JsonAuthObject(val id: String?, val token: String?)

}
