/*
 * Builds the app's network and cache objects straight from its di modules, without the UI, and
 * runs them against the StubServer. The fields depend on each other in order: gson and dateUtil
 * feed the backend Retrofit builder, which feeds the user network data source, while the user
 * cache reads the app's Room database. userInteractors joins both, and feed() builds a feed client
 * whose interceptor takes its tokens from them. The tests cover the organisation and its
 * timestamp, refused and accepted sign-ins, and the interceptor's recovery: from a 401 it
 * re-authenticates, from a 403 it refreshes first, each time retrying once.
 */
package com.zalmeno.bromleypermanence.network

import com.zalmeno.bromleypermanence.business.domain.model.user.LoginRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.user.OrganisationNameModel
import com.zalmeno.bromleypermanence.business.domain.model.user.RegisterRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.user.UserRequestModel
import com.zalmeno.bromleypermanence.di.AppModule
import com.zalmeno.bromleypermanence.di.ConsolidatedFeedModule
import com.zalmeno.bromleypermanence.di.OrganisationModule
import com.zalmeno.bromleypermanence.di.ProductionModule
import com.zalmeno.bromleypermanence.di.UserModule
import com.zalmeno.bromleypermanence.framework.presentation.BaseApplication
import com.zalmeno.bromleypermanence.framework.presentation.user.state.UserStateEvent
import com.zalmeno.bromleypermanence.stubs.StubServer
import java.io.File
import java.util.UUID
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's network classes and Retrofit clients (built by the di modules) against the stand-in server (stubs/server). */
@RunWith(RobolectricTestRunner::class)
class ServerJobsTest {
    private val gson = AppModule.provideGsonBuilder()
    private val dateUtil = with(AppModule) {
        provideDateUtil(provideDateFormatYYYYMMDDHHMMSS(), provideDateFormatYYYYMMDDHHMM(), provideDateFormatYYYYMMDD(),
            provideDateFormatDDMMMYYYY(), provideDateFormatDDMMYYYY(), provideDateFormatDDMMMMYYYY(),
            provideDateFormatEDDMMMYYYHHMM(), provideDateFormatEDDMMMYYYY(), provideDateFormatEDMMMM(), provideDateFormatHHMM())
    }
    /**
     * One backend Retrofit builder, shared by the organisation and user services below.
     */
    private val backend = OrganisationModule.provideOrganisationRetrofitBuilder(gson)
    private val userNetwork = with(UserModule) {
        provideSendUserToServerDataSource(provideUserApiService(provideUserRetrofitService(backend), provideLoginNetworkMapper(),
            provideRegisterNetworkMapper(), provideSubmitNetworkMapper(), provideRefreshTokenMapper()))
    }
    private val userCache = with(UserModule) {
        // Opens the database the same way the app does, from the Robolectric application, so the
        // interactors write where the app reads.
        provideUserCacheDataSource(provideUserDaoService(provideUserDao(ProductionModule.provideAppDb(RuntimeEnvironment.getApplication() as BaseApplication)),
            provideLoginCacheMapper()))
    }
    /**
     * These interactors are both what the tests log in with and where feed()'s interceptor gets
     * and stores tokens.
     */
    private val userInteractors = UserModule.provideUserInteractors(userCache, userNetwork, UserModule.provideUserFactory(dateUtil))

    @Before
    fun startServer() {
        // Only the request log is cleared before each test, so accounts registered earlier remain,
        // and register picks random usernames to avoid clashes.
        StubServer.start()
        StubServer.requests.clear()
    }

    /**
     * The username is prefixed with the organisation code and a dash, so user x logs in as
     * BROMLEYP-x.
     */
    private fun loginRequest(username: String, password: String) = LoginRequestModel(
        UserRequestModel(OrganisationNameModel("BROMLEYP", "Bromley Permanence"), password, "BROMLEYP-$username"))

    private suspend fun register(password: String): String {
        // For example carer- followed by the first 8 characters of a random UUID, unique across
        // tests that share the server.
        val username = "carer-" + UUID.randomUUID().toString().take(8)
        userNetwork.register(RegisterRequestModel(password, "$username@example.org", "grp-north", false, "Test Carer",
            "BROMLEYP", "org-bromleyp", password, "501", username))
        return username
    }

    /** The consolidated feed through its client, authorised by the app's CustomInterceptor. */
    private suspend fun feed() = with(ConsolidatedFeedModule) {
        // Built anew on each call, so each feed request goes through a fresh client whose
        // interceptor reads the current cached token.
        provideConsolidatedFeedNetworkDataSource(provideRssRetrofitService(provideConsolidatedFeedApiService(
            provideRssRetrofitBuilder(gson, AppModule.providesCustomInterceptor(userInteractors)))),
            provideConsolidatedFeedNetworkMapper())
    }.getConsolidatedFeed()

    @Test
    fun organisationAndItsTimestampAreFetched() = runBlocking {
        val network = with(OrganisationModule) {
            provideOrganisationNetworkDataSource(provideRetrofitService(provideOrganisationAPIService(backend)),
                provideOrganisationNetworkMapper(dateUtil))
        }
        val organisation = network.get().organisation!!
        assertEquals("BROMLEYP", organisation.code)
        assertTrue(organisation.layoutPayloads!!.any { it?.roleId == "999" })
        // The server reports the file's modification time in whole seconds, so milliseconds are
        // divided by 1000 and truncated: 12345 ms gives 12.
        val fileStamp = (File(StubServer.dataDir, "organisation.json").lastModified() / 1000).toInt()
        assertEquals(fileStamp, network.getTimestamp("BROMLEYP").timestamp.utc)
    }

    @Test
    fun signInChecksThePasswordAndCachesTheSession() = runBlocking {
        val username = register("Secret-1")
        // toList() collects every emitted state; a refused login must emit one state carrying the
        // server's message and write nothing to the cache.
        val refused = userInteractors.loginAndCache.loginAndCache(loginRequest(username, "wrong"),
            UserStateEvent.LoginStateEvent(loginRequest(username, "wrong"))).toList()
        assertEquals("Invalid username or password", refused.single().stateMessage?.response?.message)
        assertNull(userCache.get())

        userInteractors.loginAndCache.loginAndCache(loginRequest(username, "Secret-1"),
            UserStateEvent.LoginStateEvent(loginRequest(username, "Secret-1"))).toList()
        // After the right password, the cached access token is the account's current one.
        assertEquals(StubServer.accounts[username]!!.accessToken, userCache.get()?.accessToken)
    }

    @Test
    fun staleTokenIsReAuthenticatedCachedAndRetriedOnce() = runBlocking {
        val username = register("Secret-2")
        userInteractors.loginAndCache.loginAndCache(loginRequest(username, "Secret-2"),
            UserStateEvent.LoginStateEvent(loginRequest(username, "Secret-2"))).toList()
        val stale = userCache.get()!!.accessToken
        // Signing in again elsewhere makes the cached token no longer the current one.
        userNetwork.login(loginRequest(username, "Secret-2"))
        // Cleared so the log holds only the feed call and what the interceptor does about it.
        StubServer.requests.clear()

        val feed = feed()

        assertTrue(feed.list.isNotEmpty())
        val renewed = userCache.get()!!.accessToken
        // The interceptor must replace the stale token in the cache itself, not only in the
        // retried request.
        assertNotEquals(stale, renewed)
        assertEquals(StubServer.accounts[username]!!.accessToken, renewed)
        // Exactly three requests: the 401, one re-authentication and one retry; a second retry or
        // a loop would show as extra entries.
        assertEquals(listOf("401 GET feed.example/feed", "200 GET app-backend.example/user/reauthenticate", "200 GET feed.example/feed"),
            StubServer.requests)
    }

    @Test
    fun expiredTokenIsRefreshedReAuthenticatedCachedAndRetriedOnce() = runBlocking {
        val username = register("Secret-3")
        userInteractors.loginAndCache.loginAndCache(loginRequest(username, "Secret-3"),
            UserStateEvent.LoginStateEvent(loginRequest(username, "Secret-3"))).toList()
        val account = StubServer.accounts[username]!!
        // The cached access token is past its lifetime: the server answers 403 and will not re-authenticate with it.
        account.issuedAccessTokens[userCache.get()!!.accessToken!!] = 0L
        StubServer.requests.clear()

        assertTrue(feed().list.isNotEmpty())
        assertEquals(account.accessToken, userCache.get()!!.accessToken)
        // The 403 path adds a token refresh before re-authenticating, giving four requests with
        // the feed still retried only once.
        assertEquals(listOf("403 GET feed.example/feed", "200 POST app-backend.example/user/refresh-token",
            "200 GET app-backend.example/user/reauthenticate", "200 GET feed.example/feed"), StubServer.requests)
    }
}
