/*
 * Drives the support form through the UI under Robolectric. The support tile opens the technical
 * support screen, its button opens the form, and the fields are filled through the view binding.
 * The first test sends an incomplete form and finds the validation message among every text on the
 * window. It then makes the StubServer fail the post so the app shows the failure dialog and
 * queues the unique postSupportForm work, and releases that work with WorkManager's test driver.
 * The second test has the server answer with an error status and checks that the form counts as
 * failed.
 */
package com.zalmeno.bromleypermanence.framework.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.StartedApp
import com.zalmeno.bromleypermanence.databinding.FragmentSupportFormBinding
import com.zalmeno.bromleypermanence.databinding.FragmentTechnicalSupportBinding
import com.zalmeno.bromleypermanence.framework.presentation.login.latestDialogText
import com.zalmeno.bromleypermanence.framework.presentation.login.tapOkOnDialogs
import com.zalmeno.bromleypermanence.stubs.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// J26: the form is checked field by field and cached; when the post fails the worker posts the cached form and clears it.
@RunWith(RobolectricTestRunner::class)
class SupportScreensTest {

    /**
     * Collects the text of every TextView under the view, depth first, so a message is found
     * wherever the layout puts it; views that are neither text nor groups add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens the support form from its tile and fills in every field, the last name as given. */
    private fun openAndFillTheForm(app: StartedApp, lastName: String): FragmentSupportFormBinding {
        app.openTile("Support", R.id.technicalSupportFragment)
        FragmentTechnicalSupportBinding.bind(app.screen.requireView()).fillFormBtn.performClick()
        app.waitForScreen(R.id.supportFormFragment)
        val form = FragmentSupportFormBinding.bind(app.screen.requireView())
        form.firstName.setText("Carol")
        form.lastName.setText(lastName)
        form.email.setText("carol@example.org")
        form.telephone.setText("020 7946 0100")
        form.issue.setText("The app will not load videos")
        return form
    }

    @Test
    fun theFormIsValidatedAndAFailedPostIsSentByTheWorkerFromTheCache() {
        val app = launchApp()
        // An empty last name makes the first send fail validation, so nothing reaches the server
        // yet.
        val form = openAndFillTheForm(app, lastName = "")
        form.sendFormBtn.performClick()
        StartedApp.waitUntil("the message") { "Please enter your last name." in texts(app.activity.window.decorView) }

        // From here the StubServer fails this endpoint, so the app's own post fails and it offers
        // to try again later.
        StubServer.failing.add("forms.hubspot.com/uploads/form/v2/support")
        form.lastName.setText("Jones")
        form.sendFormBtn.performClick()
        val work = WorkManager.getInstance(app.activity)
        StartedApp.waitUntil("the failed post") { app.activity.getString(R.string.hubspot_submission_failed_title) in latestDialogText() }
        tapOkOnDialogs() // "try again later": the cached form is handed to the worker
        // The server received no form, so the failed post was not counted as sent.
        assertEquals(0, StubServer.supportForms.size)

        // The endpoint works again before the worker runs, so the worker's post can succeed.
        StubServer.failing.clear()
        // single() checks that exactly one work item was queued under the unique name that the
        // dialog's OK uses.
        val id = work.getWorkInfosForUniqueWork("postSupportForm").get().single().id
        // The work waits on its constraints; the test driver marks them met so the work runs now.
        WorkManagerTestInitHelper.getTestDriver(app.activity)!!.setAllConstraintsMet(id)
        StartedApp.waitUntil("the worker's post") { work.getWorkInfoById(id).get()!!.state == WorkInfo.State.SUCCEEDED }
        assertTrue("Jones" in StubServer.supportForms.single().values)
        val cache = appDatabase().supportDao()
        // The cache is cleared after the post, so the test polls for the empty cache instead of
        // reading it once.
        StartedApp.waitUntil("the cache cleared") { runBlocking { cache.get() } == null }
    }

    // A form that the server answers with an error status is reported as failed, not as sent.
    @Test
    fun aPostTheServerRejectsIsReportedAsFailed() {
        val app = launchApp()
        val form = openAndFillTheForm(app, lastName = "Jones")
        // Unlike the failing list in the first test, the erring list makes the server answer with
        // an error status.
        StubServer.erring.add("forms.hubspot.com/uploads/form/v2/support")
        form.sendFormBtn.performClick()
        StartedApp.waitUntil("the failed post") { app.activity.getString(R.string.hubspot_submission_failed_title) in latestDialogText() }
        // The request reached the server, but no form was stored.
        assertEquals(0, StubServer.supportForms.size)
    }
}
