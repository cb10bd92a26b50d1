/*
 * Signs in, signs out from the logout sheet, and checks that the app returns to the guest state.
 * That means the guest title and layout role, past results removed from Room, each of the role's
 * Firebase topics queued for unsubscription, and a fresh launch still a guest.
 */
package com.zalmeno.bromleypermanence.framework.presentation.login

import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.StartedApp
import com.zalmeno.bromleypermanence.framework.presentation.alicePassedTheSampleTest
import com.zalmeno.bromleypermanence.framework.presentation.appDatabase
import com.zalmeno.bromleypermanence.framework.presentation.launchApp
import com.zalmeno.bromleypermanence.notifications.FirebaseTopicManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// J8: sign out from the logout sheet.
@RunWith(RobolectricTestRunner::class)
class SignOutTest {

    @Test
    fun loggingOutFromTheSheetBringsBackTheGuestHome() {
        val app = launchApp()
        alicePassedTheSampleTest()
        app.signIn("alice", "Password1!")
        app.waitForScreen(R.id.homePageFragment)
        // what sign-out deletes: the past result cached at sign-in, and the role's topics
        val db = appDatabase()
        StartedApp.waitUntil("the past result cached") { runBlocking { db.digitalTestDao().getAll().isNotEmpty() } }
        // The topics are read from the cached user now, because sign-out deletes that user.
        val topics = FirebaseTopicManager.getTopicsForRole(runBlocking { db.userDao().get()!!.role_object!!.name })
        assertEquals(app.activity.getString(R.string.foster_carer_connected_person), app.text(R.id.userTitle))

        app.tap(R.id.homeRoleIcon)
        app.waitForScreen(R.id.bottomSheetLogoutFragment)
        app.tap(R.id.tvLogout)

        app.waitForScreen(R.id.homePageFragment)
        val guest = app.activity.getString(R.string.not_logged_in)
        StartedApp.waitUntil("the guest home") { app.text(R.id.userTitle) == guest }
        // After sign-out the layout in use is the guest's, whose role id is 999.
        assertEquals("999", app.activity.getLayoutModel()?.roleId)
        StartedApp.waitUntil("the results deleted") { runBlocking { db.digitalTestDao().getAll().isEmpty() } }
        // Unsubscriptions are queued asynchronously, hence the longer timeout; each topic needs
        // its U! entry.
        StartedApp.waitUntil("the role's topics unsubscribed", 10_000) { topics.all { "U!$it" in app.queuedTopics() } }
        // the cached user is gone: a new start is a guest's
        assertEquals(guest, StartedApp.launch().text(R.id.userTitle))
    }
}
