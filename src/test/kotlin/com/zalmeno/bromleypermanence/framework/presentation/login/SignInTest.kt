package com.zalmeno.bromleypermanence.framework.presentation.login

import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.StartedApp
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
        val app = StartedApp.launch()
        app.signIn("alice", "Password1!")

        app.waitForScreen(R.id.homePageFragment)
        val fosterCarer = app.activity.getString(R.string.foster_carer_connected_person)
        assertEquals(fosterCarer, app.text(R.id.userTitle))
        assertEquals("501", app.activity.getLayoutModel()?.roleId)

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
        assertEquals(app.activity.getString(R.string.not_logged_in), StartedApp.launch().text(R.id.userTitle))
    }
}
