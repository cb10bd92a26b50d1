/*
 * Checks how interactors turn failures and results into the message text and dialogs the screens
 * act on. Fakes stand in for the user cache, the user network, the digital-test cache and the HTML
 * network. Each fake either returns data or throws, and messages() gathers the text of every
 * emission. The cases are a broken cache, an empty cache, a login refused by the server, an
 * unreachable server, stored login results, and a page that fails to load.
 */
package com.zalmeno.bromleypermanence.business

import android.app.Application
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.digitaltests.DigitalTestCacheDataSource
import com.zalmeno.bromleypermanence.business.data.network.abstraction.html.HtmlNetworkDataSource
import com.zalmeno.bromleypermanence.business.data.network.abstraction.user.UserNetworkDataSource
import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsResultModel
import com.zalmeno.bromleypermanence.business.domain.model.user.LoginRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.user.LoginResponseModel
import com.zalmeno.bromleypermanence.business.domain.model.user.OrganisationNameModel
import com.zalmeno.bromleypermanence.business.domain.model.user.RegisterRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.user.ResetPasswordRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.user.ResultResponseModel
import com.zalmeno.bromleypermanence.business.domain.model.user.UserFactory
import com.zalmeno.bromleypermanence.business.domain.model.user.UserRequestModel
import com.zalmeno.bromleypermanence.business.domain.state.UIComponentType
import com.zalmeno.bromleypermanence.business.domain.util.DateUtil
import com.zalmeno.bromleypermanence.business.interactors.digitaltest.InsertDigitalTestsFromLoginResponse
import com.zalmeno.bromleypermanence.business.interactors.html.GetHtmlFromNetwork
import com.zalmeno.bromleypermanence.business.interactors.user.GetUserFromCache
import com.zalmeno.bromleypermanence.business.interactors.user.LoginAndCache
import com.zalmeno.bromleypermanence.framework.presentation.user.state.UserStateEvent
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

// under Robolectric: a coroutine failing on a plain JVM loads android.os.Build outside the sandbox and
// breaks the Robolectric tests that run after it
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResponseHandlersTest {

    /**
     * Locale.ENGLISH keeps month and weekday names the same whatever the default locale of the
     * machine running the tests.
     */
    private fun f(p: String) = SimpleDateFormat(p, Locale.ENGLISH)
    private val dateUtil = DateUtil(
        f("yyyy/MM/dd HH:mm:ss"), f("yyyy/MM/dd HH:mm"), f("yyyy-MM-dd"), f("dd/MM/yyy"), f("dd MMM yyyy"),
        f("dd MMMM yyyy"), f("E, dd MMM yyyy HH:mm"), f("E, dd MMM yyyy"), f("E, d MMMM"), f("HH:mm")
    )

    private class InTestUserNetwork(val login: suspend () -> LoginResponseModel) : UserNetworkDataSource {
        override suspend fun login(loginRequestModel: LoginRequestModel) = login()
        override suspend fun register(registerRequestModel: RegisterRequestModel) = TODO()
        override suspend fun resetPassword(resetPasswordRequestModel: ResetPasswordRequestModel) = TODO()
        override suspend fun reAuthenticateUser(authToken: String) = TODO()
        override suspend fun refreshUserToken(refreshToken: String) = TODO()
    }

    private val loginRequest = LoginRequestModel(UserRequestModel(OrganisationNameModel("BROMLEYP", "Bromley"), "pw", "ann"))

    /**
     * Gathers the whole flow and keeps only each emission's message text, with null for an
     * emission that carries no message.
     */
    private fun messages(flow: kotlinx.coroutines.flow.Flow<com.zalmeno.bromleypermanence.business.domain.state.DataState<*>>) =
        runBlocking { flow.toList().map { it.stateMessage?.response?.message } }

    @Test
    fun aFailedCacheReadReportsTheTextTheSplashScreenWaitsFor() {
        // With broken = true every cache call throws, and the failure comes back as exactly one
        // emission with GetUserFromCache.ERROR and no data.
        val failed = runBlocking { GetUserFromCache(InTestUserCache(broken = true)).getUserFromCache(UserStateEvent.GetUserFromCacheEvent()).toList() }
        assertEquals(listOf(GetUserFromCache.ERROR), failed.map { it.stateMessage?.response?.message })
        assertNull(failed[0].data)
    }

    @Test
    fun anEmptyCacheStillReachesTheInteractor() {
        // An empty cache is not an error: the interactor runs and emits the no-results message,
        // with no cached login.
        val empty = runBlocking { GetUserFromCache(InTestUserCache()).getUserFromCache(UserStateEvent.GetUserFromCacheEvent()).toList() }
        assertEquals(GetUserFromCache.SEARCH_LOGS_NO_MATCHING_RESULTS, empty.single().stateMessage?.response?.message)
        assertNull(empty.single().data?.loginCacheModel)
    }

    @Test
    fun aRefusedLoginShowsTheServersTextAndAnUnreachableServerTheFixedOne() {
        // A 401 whose body is plain text, the same shape the login endpoint uses for a refusal.
        val refused = HttpException(Response.error<Any>(401, "Invalid username or password".toResponseBody()))
        // Builds a fresh LoginAndCache over an empty cache for each network fake, so the two cases
        // below do not share state.
        val login = { network: InTestUserNetwork -> LoginAndCache(InTestUserCache(), network, UserFactory(dateUtil)).loginAndCache(loginRequest, UserStateEvent.LoginStateEvent(loginRequest)) }
        // A refusal gives a single emission, and its message is the server's own body text.
        val shown = runBlocking { login(InTestUserNetwork { throw refused }).toList() }.single().stateMessage!!.response
        assertEquals("Invalid username or password", shown.message)
        assertTrue(shown.uiComponentType is UIComponentType.Dialog)
        // An IOException has no server text, so the fixed LoginAndCache.ERROR is shown instead.
        assertEquals(listOf(LoginAndCache.ERROR), messages(login(InTestUserNetwork { throw IOException() })))
    }

    @Test
    fun storedLoginResultsAreNotReportedAsTheLoginItself() {
        val stored = mutableListOf<DigitalTestsResultModel>()
        val cache = object : DigitalTestCacheDataSource {
            // Records what it is given and returns row ids 1..n, one for each result.
            override suspend fun insertMultipleDigitalTestResults(digitalTestsResultModel: List<DigitalTestsResultModel>) =
                digitalTestsResultModel.also { stored += it }.indices.map { it + 1L }
            override suspend fun insertDigitalTestResult(digitalTestsResultModel: DigitalTestsResultModel) = TODO()
            override suspend fun getAllDigitalTestResult() = TODO()
            override suspend fun deleteAllDigitalTestResults() = TODO()
            override suspend fun getDigitalTestResult(courseCode: String) = TODO()
        }
        // The course code and course name are the same string, so the check below can read either
        // one.
        fun result(course: String, time: String) = ResultResponseModel("80", "url", course, course, "m", "m", "2", "Carer", 80, time, "Ann", "7", "ann")
        // The results arrive newest first: "late" on 5 March, then "early" on 4 March.
        val insert = InsertDigitalTestsFromLoginResponse(cache, dateUtil).insertDigitalTestsFromLoginResponse(
            listOf(result("late", "2021-03-05T10:00:00.000Z"), result("early", "2021-03-04T10:00:00.000Z")), "7",
            UserStateEvent.InsertLoginDigitalTestResultsEvent(session("7", "t").user!!)
        )
        // Storing them emits exactly one message, InsertDigitalTestsFromLoginResponse's
        // INSERT_SUCCESS.
        assertEquals(listOf(InsertDigitalTestsFromLoginResponse.INSERT_SUCCESS), messages(insert))
        // The two constants must differ, or a listener waiting for the login's success would also
        // react to this insert.
        assertTrue(InsertDigitalTestsFromLoginResponse.INSERT_SUCCESS != LoginAndCache.INSERT_SUCCESS)
        // one stored test per result, the user's own, oldest first
        assertEquals(listOf("7" to "early", "7" to "late"), stored.map { it.userId to it.submissionResultModels!![0].course })
    }

    @Test
    fun aPageThatFailsToLoadReportsItsOwnError() {
        // Every page load throws an IOException.
        val network = object : HtmlNetworkDataSource { override suspend fun get(htmlName: String): String = throw IOException() }
        val event = com.zalmeno.bromleypermanence.framework.presentation.main.state.OrganisationStateEvent.GetHtmlFromNetworkEvent("about.html")
        // The failure comes back as one emission carrying GetHtmlFromNetwork's own ERROR text.
        assertEquals(listOf(GetHtmlFromNetwork.ERROR), messages(GetHtmlFromNetwork(network).getHtmlAndInsert("about.html", event)))
    }
}
