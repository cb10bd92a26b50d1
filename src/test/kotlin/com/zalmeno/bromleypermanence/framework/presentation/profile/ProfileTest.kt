/*
 * Reaches the profile by one route: once signed in, the role icon opens the logout sheet, its
 * terms item opens a web page, and that page's toolbar logo opens the profile. The profile must
 * show the account's name and email, and open the digital results and come back on a back press.
 * Its logout button must return to a guest home page.
 */
package com.zalmeno.bromleypermanence.framework.presentation.profile

import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.StartedApp
import com.zalmeno.bromleypermanence.framework.presentation.login.signIn
import com.zalmeno.bromleypermanence.framework.presentation.login.tap
import com.zalmeno.bromleypermanence.framework.presentation.login.text
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// J9: the profile, reached from a web page's logo: details, results and sign-out.
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Test
    fun theProfileShowsTheUserOpensTheResultsAndSignsOut() {
        val app = StartedApp.launch()
        app.signIn("alice", "Password1!")
        app.waitForScreen(R.id.homePageFragment)
        app.tap(R.id.homeRoleIcon)
        app.waitForScreen(R.id.bottomSheetLogoutFragment)
        app.tap(R.id.tvTerms)
        app.waitForScreen(R.id.webViewFragment)
        app.tap(R.id.toolbar_logo)
        app.waitForScreen(R.id.profileFragment)

        assertEquals("Alice Morgan", app.text(R.id.name))
        assertEquals("alice@example.org", app.text(R.id.email))

        app.tap(R.id.resultsBtn)
        app.waitForScreen(R.id.digitalResultsFragment)
        // The system back press pops the results screen and returns to the profile.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitForScreen(R.id.profileFragment)

        app.tap(R.id.logoutBtn)
        app.waitForScreen(R.id.homePageFragment)
        assertEquals(app.activity.getString(R.string.not_logged_in), app.text(R.id.userTitle))
    }
}
