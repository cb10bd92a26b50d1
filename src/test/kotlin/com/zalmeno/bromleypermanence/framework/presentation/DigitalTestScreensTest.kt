package com.zalmeno.bromleypermanence.framework.presentation

import android.app.Dialog
import androidx.lifecycle.ViewModelProvider
import android.widget.TextView
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.interactors.digitaltest.PostDigitalTestsToNetworkCacheResult
import com.zalmeno.bromleypermanence.StartedApp
import com.zalmeno.bromleypermanence.databinding.FragmentCoursePageBinding
import com.zalmeno.bromleypermanence.databinding.FragmentDigitalCertificateBinding
import com.zalmeno.bromleypermanence.databinding.FragmentDigitalTestBinding
import com.zalmeno.bromleypermanence.databinding.FragmentDigitalTestResultsBinding
import com.zalmeno.bromleypermanence.databinding.FragmentProfileBinding
import com.zalmeno.bromleypermanence.framework.presentation.digitaltest.DigitalTestFragment
import com.zalmeno.bromleypermanence.framework.presentation.digitaltest.DigitalTestsViewModel
import com.zalmeno.bromleypermanence.framework.presentation.login.latestDialogText
import com.zalmeno.bromleypermanence.stubs.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DigitalTestScreensTest {

    /** Opens the first course's test, answers the first [right] questions right and the rest wrong, and submits it: the send dialog shows. */
    private fun answerTheTest(app: StartedApp, right: Int): Dialog {
        app.openCourse(0)
        val items = FragmentCoursePageBinding.bind(app.screen.requireView()).pageListRecycler
        StartedApp.waitUntil("the course items") { items.count() == 4 }
        items.tapRow(2) // two pages, then the quizzes in reverse order: the test, then the quiz
        app.waitForScreen(R.id.digitalTestFragment)

        val test = app.screen as DigitalTestFragment
        val rows = FragmentDigitalTestBinding.bind(test.requireView()).rvDigitalTests
        StartedApp.waitUntil("the questions") { rows.count() == 3 }
        test.digitalCertificate.forEachIndexed { i, question ->
            rows.scrollToPosition(i)
            StartedApp.waitUntil("question $i") { rows.findViewHolderForAdapterPosition(i) != null }
            val row = rows.findViewHolderForAdapterPosition(i)!!.itemView
            val choice = if (question.type == "Multiple Choice")
                listOf(R.id.optionOne, R.id.optionTwo, R.id.optionThree, R.id.optionFour)
                    .map { row.findViewById<TextView>(it) }.first { (it.text == question.answer) == (i < right) }
            else row.idView(if (question.answer.equals("true", true) == (i < right)) R.id.btnTrue else R.id.btnFalse)
            choice.performClick()
        }
        test.requireView().idView(R.id.digitalTestsSubmitBtn).performClick()
        return ShadowDialog.getLatestDialog()
    }

    /** Answers and sends the test from the dialog that the session filled in; the certificate shows. */
    private fun sendTheTest(app: StartedApp, right: Int) {
        val dialog = answerTheTest(app, right)
        assertEquals("Alice Morgan", dialog.findViewById<TextView>(R.id.name).text.toString())
        dialog.findViewById<TextView>(R.id.sendBtn).performClick()
        app.waitForScreen(R.id.digitalCertificateFragment)
    }

    // J20: the course's test answered right and sent from the dialog: posted, cached, certificate shown.
    @Test
    fun aSubmittedTestIsPostedCachedAndItsCertificateShown() {
        val app = launchApp()
        app.signInAsAlice()
        sendTheTest(app, right = 3)
        assertEquals("100", FragmentDigitalCertificateBinding.bind(app.screen.requireView()).score.text.toString())
        assertEquals(1, StubServer.accounts["alice"]!!.results.size)
        // Cached: back on the course, the test now opens the certificate instead of the questions.
        app.navController.popBackStack(R.id.coursePagesFragment, false)
        app.waitForScreen(R.id.coursePagesFragment)
        val again = FragmentCoursePageBinding.bind(app.screen.requireView()).pageListRecycler
        val lookedUp = System.currentTimeMillis() + 1_000 // the cache lookup runs off the main thread
        StartedApp.waitUntil("the cached result lookup") { again.count() == 4 && System.currentTimeMillis() > lookedUp }
        again.tapRow(2)
        app.waitForScreen(R.id.digitalCertificateFragment)
    }

    // Two of three right (66.67%) passes the mark above 66, and is sent and shown rounded, as 67.
    @Test
    fun aPassingScoreIsSentRounded() {
        val app = launchApp()
        app.signInAsAlice()
        sendTheTest(app, right = 2)
        assertEquals("67", FragmentDigitalCertificateBinding.bind(app.screen.requireView()).score.text.toString())
    }

    // Without a cached session the dialog's name is posted as the user; the server refuses it and the error shows.
    @Test
    fun withoutASessionTheTestIsPostedUnderTheEnteredName() {
        val app = launchApp()
        app.signInAsAlice()
        runBlocking { appDatabase().userDao().delete() }
        val dialog = answerTheTest(app, right = 3)
        dialog.findViewById<TextView>(R.id.name).text = "Ann Lee"
        dialog.findViewById<TextView>(R.id.email).text = "ann@example.org"
        dialog.findViewById<TextView>(R.id.sendBtn).performClick()
        StartedApp.waitUntil("the refusal") { PostDigitalTestsToNetworkCacheResult.ERROR in latestDialogText() }
        assertTrue("401 POST prod.portal.example/users/Ann Lee/submissions" in StubServer.requests)
    }

    // J21 and J22: the history lists the cached result; a tap opens its certificate, whose PDF is fetched.
    @Test
    fun theHistoryOpensACachedResultsCertificateAndItsPdf() {
        val app = launchApp()
        alicePassedTheSampleTest()
        app.signInAsAlice()
        app.navController.navigate(R.id.profileFragment)
        app.waitForScreen(R.id.profileFragment)
        FragmentProfileBinding.bind(app.screen.requireView()).resultsBtn.performClick()
        app.waitForScreen(R.id.digitalResultsFragment)
        val results = FragmentDigitalTestResultsBinding.bind(app.screen.requireView()).rvResults
        StartedApp.waitUntil("the cached results") { results.count() == 1 }
        results.tapRow(0)

        app.waitForScreen(R.id.digitalCertificateFragment)
        val certificate = FragmentDigitalCertificateBinding.bind(app.screen.requireView())
        assertTrue(certificate.heading.text.contains("Keeping children safe"))
        certificate.certificateBtn.performClick()
        app.waitForScreen(R.id.viewCertificateFragment)
        // the PDF as fetched to a file (Robolectric has no PdfRenderer, so its rendering isn't checked)
        val viewModel = ViewModelProvider(app.screen)[DigitalTestsViewModel::class.java]
        StartedApp.waitUntil("the certificate PDF") { viewModel.getPdfFile() != null }
        assertTrue(viewModel.getPdfFile()!!.readText(Charsets.ISO_8859_1).let { it.startsWith("%PDF") && "(Alice Morgan)" in it })
    }
}
