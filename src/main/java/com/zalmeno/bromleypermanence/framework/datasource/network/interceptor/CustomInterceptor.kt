/*
 * Attaches a stored authorization token to each outgoing OkHttp request. When the server answers
 * 401 or 403, it re-authenticates through the user interactors and sends the request once more.
 * Token reads and re-authentication are suspend calls wrapped in runBlocking, so the network
 * thread waits for them. Every other status code is returned untouched.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.interceptor

import android.util.Log

import com.zalmeno.bromleypermanence.business.interactors.user.UserInteractors

import java.io.IOException

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class CustomInterceptor(val userInteractors: UserInteractors) : Interceptor {
    private val TAG: String = "CustomInterceptor"
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The builder copies the original request, and when no token is stored the request goes
        // out without an Authorization header.
        val newRequest: Request.Builder = chain.request().newBuilder()
        val authToken = getAuthToken()
        authToken?.let Let@{
            Log.d(TAG, "Adding Authorization header")
            newRequest.addHeader("Authorization", it)
        }
        val response = chain.proceed(newRequest.build()).also { result ->
            when (result.code) {
                // Closing the failed response before the second proceed releases its body. The
                // retry starts from the chain's original request, so it carries only the newest
                // token, and the return inside the inline also block exits intercept with that
                // response.
                401 -> {
                    authToken?.let {
                        reAuthenticateUserAndCacheResponse(it)
                    }
                    result.close()
                    val newResponse = chain.request().newBuilder().also {
                        val accessToken = getAuthToken()
                        accessToken?.let { accessToken ->
                            it.addHeader("Authorization", accessToken)
                        }
                    }
                    return chain.proceed(newResponse.build())
                }
                // Unlike the 401 branch, the token passed to re-authentication comes from a
                // refresh call, and the auth token is then read again for the retry.
                403 -> {
                    val accessToken = getAccessToken()
                    accessToken?.let {
                        reAuthenticateUserAndCacheResponse(it)
                    }
                    result.close()
                    val newResponse = chain.request().newBuilder().also {
                        val authToken = getAuthToken()
                        authToken?.let { authToken ->
                            it.addHeader("Authorization", authToken)
                        }
                    }
                    return chain.proceed(newResponse.build())
                }
            }
        }

        return response
    }

    private fun getAuthToken(): String? {
        return runBlocking {
            userInteractors.getUserAuthorizationToken.getAuthorisationToken()
        }
    }

    private fun getAccessToken(): String? {
        return runBlocking {
            userInteractors.refreshUserToken.refreshUserToken()
        }
    }

    private fun reAuthenticateUserAndCacheResponse(authorisation: String) {
        runBlocking {
            userInteractors.reAuthenticateAndCacheUser.reAuthenticateUserAndCacheResponse(authorisation)
        }
    }
}
