/*
 * Registers a new account through the UI and checks that it can then sign in. fillForm taps the
 * register link, types every field and picks the Foster Carer role on the select-role sheet, which
 * returns to the form. The first test registers, accepts the terms, sees the success dialog and
 * signs in with the new username. The second checks that an invalid email is flagged on its field
 * and keeps the form on screen.
 */
package com.zalmeno.bromleypermanence.framework.presentation.login

import android.widget.EditText
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.StartedApp
import com.zalmeno.bromleypermanence.business.interactors.user.CreateAccount
import com.zalmeno.bromleypermanence.stubs.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// J6: create an account through the select-role sheet and the terms.
@RunWith(RobolectricTestRunner::class)
class CreateAccountTest {

    private fun StartedApp.fillForm(email: String) {
        tap(R.id.registerHereTv)
        waitForScreen(R.id.createAccountFragment)
        type(R.id.et_full_name, "Carol Evans")
        type(R.id.etUsername, "carol")
        type(R.id.et_email, email)
        type(R.id.et_password, "Password3")
        type(R.id.et_confirm_password, "Password3")
        // The role is chosen on a bottom sheet, and tapping an option closes it back to the form,
        // so the form destination is awaited again.
        tap(R.id.selectRole)
        waitForScreen(R.id.bottomSheetSelectRoleFragment)
        tap(R.id.tvFosterCarer)
        waitForScreen(R.id.createAccountFragment)
    }

    @Test
    fun aRegisteredUserCanThenSignIn() {
        // The StubServer is started and reset before the app launches, so the registration sees
        // only the sample accounts.
        StubServer.start()
        StubServer.reset()
        val app = StartedApp.launch()
        app.openLogin()
        // a sign-in declined at the terms leaves nothing behind for the registration's Accept
        app.type(R.id.et_login_email, "alice")
        app.type(R.id.et_password, "Password1!")
        app.tap(R.id.btn_login)
        app.waitForScreen(R.id.webViewTermsFragment)
        // Declining the terms returns to the login screen without a session.
        app.tap(R.id.btnDecline)
        app.waitForScreen(R.id.loginFragment)

        app.fillForm("carol@example.org")
        assertEquals(app.activity.getString(R.string.foster_carer_connected_person), app.text(R.id.selectRole))
        app.tap(R.id.btnRegister)
        app.waitForScreen(R.id.webViewTermsFragment)
        app.tap(R.id.btnAccept)

        app.waitForScreen(R.id.loginFragment)
        assertTrue(latestDialogText().contains(CreateAccount.NETWORK_SUCCESS))
        // Registration must not sign the user in by itself: no login request reaches the server
        // before the later sign-in.
        assertTrue(StubServer.requests.none { it.contains("/user/login") })
        tapOkOnDialogs()

        app.type(R.id.et_login_email, "carol")
        app.type(R.id.et_password, "Password3")
        app.tap(R.id.btn_login)
        app.waitForScreen(R.id.webViewTermsFragment)
        app.tap(R.id.btnAccept)
        app.waitForScreen(R.id.homePageFragment)
        // The role picked on the sheet is the one the home page title shows after sign-in.
        assertEquals(app.activity.getString(R.string.foster_carer_connected_person), app.text(R.id.userTitle))
    }

    @Test
    fun anInvalidEmailShowsItsMessage() {
        val app = StartedApp.launch()
        app.openLogin()
        app.fillForm("carol-at-example")
        app.tap(R.id.btnRegister)

        // The email is checked before any request, so the error sits on the field and the form
        // stays open.
        assertEquals("Invalid email address.", app.screen.requireView().findViewById<EditText>(R.id.et_email).error)
        assertEquals(R.id.createAccountFragment, app.navController.currentDestination?.id)
    }
}
