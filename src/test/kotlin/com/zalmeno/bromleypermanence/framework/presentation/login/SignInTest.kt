/*
 * Signs in through the UI and checks what the app keeps afterwards. The first test seeds a past
 * result on the server before signing in. It then reads Room for the tokens, user, courses and
 * that result, and Firebase's preferences for the role's topic subscriptions. A new launch showing
 * the same role proves that the session persists. The second test signs in with a wrong password
 * and checks the error dialog and a guest title on a fresh launch.
 */
package com.zalmeno.bromleypermanence.framework.presentation.login

import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.StartedApp
import com.zalmeno.bromleypermanence.framework.presentation.alicePassedTheSampleTest
import com.zalmeno.bromleypermanence.framework.presentation.appDatabase
import com.zalmeno.bromleypermanence.framework.presentation.launchApp
import com.zalmeno.bromleypermanence.notifications.FirebaseTopicManager
import com.zalmeno.bromleypermanence.stubs.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// J5: sign in from the login sheet through the terms.
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Test
    fun signingInCachesTheSessionAndShowsTheRolesHome() {
        val app = launchApp()
        // Seeded before sign-in, because sign-in is what fetches and caches past results.
        alicePassedTheSampleTest()
        app.signIn("alice", "Password1!")

        app.waitForScreen(R.id.homePageFragment)
        val fosterCarer = app.activity.getString(R.string.foster_carer_connected_person)
        assertEquals(fosterCarer, app.text(R.id.userTitle))
        assertEquals("501", app.activity.getLayoutModel()?.roleId)
        // the session cached: tokens, user, courses and past result; the role's topics subscribed
        val session = runBlocking { appDatabase().userDao().get()!! }
        val alice = StubServer.accounts["alice"]!!
        // The cached tokens must be exactly the ones the StubServer issued to the account.
        assertEquals(listOf(alice.accessToken, alice.refreshToken, "alice"), listOf(session.accessToken, session.refreshToken, session.user?.username))
        assertTrue(session.courses!!.any { it.code == "SAFE01" })
        StartedApp.waitUntil("the past result cached") {
            runBlocking { appDatabase().digitalTestDao().getAll() }.flatMap { it.submissions }.any { it.module == "SAFE01-M1" }
        }
        val topics = FirebaseTopicManager.getTopicsForRole(session.role_object!!.name)
        // Subscriptions are queued asynchronously, hence the longer timeout; each topic must have
        // its S! entry.
        StartedApp.waitUntil("the role's topics queued", 10_000) { topics.all { "S!$it" in app.queuedTopics() } }

        // the session is cached: a new start opens the same role's home
        val again = StartedApp.launch()
        assertEquals(fosterCarer, again.text(R.id.userTitle))
    }

    @Test
    fun aWrongPasswordShowsTheErrorAndSignsNobodyIn() {
        val app = StartedApp.launch()
        app.signIn("alice", "WrongPassword1")

        app.waitForScreen(R.id.loginFragment)
        assertTrue(latestDialogText(), latestDialogText().contains("Invalid username or password"))
        // A fresh launch reads only what was cached, so a guest title there shows that nothing was
        // stored.
        assertEquals(app.activity.getString(R.string.not_logged_in), StartedApp.launch().text(R.id.userTitle))
    }
}
