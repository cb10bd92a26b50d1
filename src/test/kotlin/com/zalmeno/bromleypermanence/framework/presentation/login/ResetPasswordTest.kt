/*
 * Checks the forgotten-password flow from the login screen. requestReset opens it, types the email
 * and username, and submits. A sample account gets the success dialog and its reset is recorded by
 * the StubServer for that username, and OK then returns to login. An unknown pair gets the
 * ResetPassword.INVALID message.
 */
package com.zalmeno.bromleypermanence.framework.presentation.login

import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.StartedApp
import com.zalmeno.bromleypermanence.business.interactors.user.ResetPassword
import com.zalmeno.bromleypermanence.stubs.StubServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// J7: reset the password from the login screen.
@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {

    private fun StartedApp.requestReset(email: String, username: String) {
        openLogin()
        tap(R.id.loginForgotPassword)
        waitForScreen(R.id.resetPasswordFragment)
        type(R.id.etEmail, email)
        type(R.id.etUsername, username)
        tap(R.id.btn_submit)
    }

    @Test
    fun aKnownUserGetsTheResetAndReturnsToLogin() {
        val app = StartedApp.launch()
        app.requestReset("alice@example.org", "alice")

        val success = app.activity.getString(R.string.reset_password_success)
        StartedApp.waitUntil("the success dialog") { latestDialogText().contains(success) }
        // The reset reached the server for that username, not just the dialog.
        assertTrue(StubServer.passwordResets.contains("alice"))
        tapOkOnDialogs()
        app.waitForScreen(R.id.loginFragment)
    }

    @Test
    fun anUnknownUserIsShownTheError() {
        val app = StartedApp.launch()
        app.requestReset("nobody@example.org", "nobody")

        StartedApp.waitUntil("the error dialog") { latestDialogText().contains(ResetPassword.INVALID) }
    }
}
