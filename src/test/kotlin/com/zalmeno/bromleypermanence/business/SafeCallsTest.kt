/*
 * Pins how safeApiCall and safeCacheCall turn a block's outcome into ApiResult or CacheResult
 * values for the response handlers. Each assertion runs one block on Dispatchers.IO and compares
 * the whole result, so error codes and message constants are checked along with the result type.
 */
package com.zalmeno.bromleypermanence.business

import android.app.Application
import com.zalmeno.bromleypermanence.business.data.cache.CacheResult
import com.zalmeno.bromleypermanence.business.data.network.ApiResult
import com.zalmeno.bromleypermanence.business.data.util.CACHE_ERROR_TIMEOUT
import com.zalmeno.bromleypermanence.business.data.util.CACHE_ERROR_UNKNOWN
import com.zalmeno.bromleypermanence.business.data.util.NETWORK_ERROR_TIMEOUT
import com.zalmeno.bromleypermanence.business.data.util.NETWORK_ERROR_UNKNOWN
import com.zalmeno.bromleypermanence.business.data.util.safeApiCall
import com.zalmeno.bromleypermanence.business.data.util.safeCacheCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

// under Robolectric: a coroutine failing on a plain JVM loads android.os.Build outside the sandbox and
// breaks the Robolectric tests that run after it
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SafeCallsTest {

    // what a call that outlives its time limit throws
    private suspend fun timesOut(): Nothing = withTimeout(1) { delay(1000); error("not reached") }

    @Test
    fun networkCallsBecomeResultsTheHandlersUnderstand() = runBlocking {
        assertEquals(ApiResult.Success("body"), safeApiCall(Dispatchers.IO) { "body" })
        // withTimeout throws TimeoutCancellationException after 1 ms. safeApiCall reports that as
        // code 408 with NETWORK_ERROR_TIMEOUT.
        assertEquals(ApiResult.GenericError(408, NETWORK_ERROR_TIMEOUT), safeApiCall(Dispatchers.IO) { timesOut() })
        // An IOException becomes the NetworkError object, which carries no code and no text.
        assertEquals(ApiResult.NetworkError, safeApiCall(Dispatchers.IO) { throw IOException("offline") })
        // the server's own error text reaches the user (login, register)
        val refused = HttpException(Response.error<Any>(401, "Invalid username or password".toResponseBody()))
        assertEquals(ApiResult.GenericError(401, "Invalid username or password"), safeApiCall(Dispatchers.IO) { throw refused })
        // Any exception not matched above gives a null code and NETWORK_ERROR_UNKNOWN.
        assertEquals(ApiResult.GenericError(null, NETWORK_ERROR_UNKNOWN), safeApiCall(Dispatchers.IO) { throw IllegalStateException() })
    }

    @Test
    fun cacheCallsBecomeResultsTheHandlersUnderstand() = runBlocking {
        // A block that returns null is still a success that wraps null, not an error.
        assertEquals(CacheResult.Success(null), safeCacheCall(Dispatchers.IO) { null })
        // A timeout in a cache call maps to CACHE_ERROR_TIMEOUT, with no code, unlike the network
        // case.
        assertEquals(CacheResult.GenericError(CACHE_ERROR_TIMEOUT), safeCacheCall(Dispatchers.IO) { timesOut() })
        assertEquals(CacheResult.GenericError(CACHE_ERROR_UNKNOWN), safeCacheCall(Dispatchers.IO) { throw IllegalStateException("db closed") })
    }
}
