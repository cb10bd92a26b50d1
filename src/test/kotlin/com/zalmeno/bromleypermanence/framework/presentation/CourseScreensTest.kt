/*
 * Drives the started app through Robolectric from sign-in to a course's content. openCourse opens
 * the Courses tile and waits for the group's two courses. It then taps one and waits for the pages
 * screen. Each test follows the same order: launch, sign in, open a course, and wait for a list's
 * item count before tapping a row. The lists fill asynchronously, and a tap made too early would
 * find no row. Results are read back through view bindings, fragment arguments and Robolectric
 * shadows.
 */
package com.zalmeno.bromleypermanence.framework.presentation

import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.StartedApp
import com.zalmeno.bromleypermanence.databinding.FragmentCourseGroupBinding
import com.zalmeno.bromleypermanence.databinding.FragmentCoursePageBinding
import com.zalmeno.bromleypermanence.databinding.FragmentCourseViewPagerBinding
import com.zalmeno.bromleypermanence.databinding.FragmentQuizBinding
import com.zalmeno.bromleypermanence.framework.presentation.courses.CourseFragment
import com.zalmeno.bromleypermanence.framework.presentation.quiz.ParcelableQuestion
import com.zalmeno.bromleypermanence.framework.presentation.quiz.QuizQuestionFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Opens the Courses tile's group (two sample courses) and the course at [row] in it. */
fun StartedApp.openCourse(row: Int) {
    // openTile returns only once the course group screen is showing, so binding its view next is
    // safe to do.
    openTile("Courses", R.id.courseGroupFragment)
    val courses = FragmentCourseGroupBinding.bind(screen.requireView()).courseListRecycler
    // Tapping before both courses have loaded would hit a row that does not exist yet.
    StartedApp.waitUntil("the group's courses") { courses.count() == 2 }
    courses.tapRow(row)
    // On return the current screen is the course's page list, which the callers bind straight
    // away.
    waitForScreen(R.id.coursePagesFragment)
}

@RunWith(RobolectricTestRunner::class)
class CourseScreensTest {

    // J24: the course picked in the group opens with its pages; the tapped page shows the role's content.
    @Test
    fun theCourseChosenInTheGroupPagesItsContent() {
        val app = launchApp()
        app.signInAsBen()
        // Row 1 is the second of the two sample courses; its page list has two items.
        app.openCourse(1)
        val items = FragmentCoursePageBinding.bind(app.screen.requireView()).pageListRecycler
        StartedApp.waitUntil("the course items") { items.count() == 2 }
        // The pager opens at the tapped row, so tapping row 1 should leave it on page 1.
        items.tapRow(1)

        app.waitForScreen(R.id.courseViewPagerFragment)
        val pager = FragmentCourseViewPagerBinding.bind(app.screen.requireView()).coursesViewPager
        // Both conditions are needed, because the adapter can hold two pages before the pager has
        // moved to page 1.
        StartedApp.waitUntil("the second page") { pager.adapter?.itemCount == 2 && pager.currentItem == 1 }
        // The page is picked by its "pageNo" argument, not by its place in the fragment list,
        // because the pager may keep more than one page alive.
        val page = app.screen.childFragmentManager.fragments.filterIsInstance<CourseFragment>()
            .first { it.requireArguments().getInt("pageNo") == 1 }
        val web = page.requireView().findViewById<WebView>(R.id.courseWebView)
        // The shadow records the last URL handed to the WebView, so the check needs no network or
        // rendering.
        assertEquals("https://blob.storage.example/courses/sgo01/support.html", shadowOf(web).lastLoadedUrl)
    }

    // J24: a result cached at sign-in marks the course's test done: it opens the certificate.
    @Test
    fun aCachedResultOpensTheCertificate() {
        val app = launchApp()
        // The result is seeded before sign-in, so it is already in the cache when the sign-in
        // runs.
        alicePassedTheSampleTest()
        app.signInAsAlice()
        app.openCourse(0)
        val items = FragmentCoursePageBinding.bind(app.screen.requireView()).pageListRecycler
        // This account's first course lists four items: two pages, then the test and the quiz.
        StartedApp.waitUntil("the course items") { items.count() == 4 }
        val lookedUp = System.currentTimeMillis() + 1_000 // the cache lookup runs off the main thread
        // A timed wait, because no view changes when the lookup finishes; tapping earlier could
        // open the questions instead of the certificate.
        StartedApp.waitUntil("the cached result lookup") { System.currentTimeMillis() > lookedUp }
        // Row 2 is the test, which opens the certificate because a result is cached.
        items.tapRow(2)
        app.waitForScreen(R.id.digitalCertificateFragment)
    }

    // J23: the quiz pages its questions; each answer shows its explanation and is marked right or wrong.
    @Test
    fun eachQuizAnswerIsExplainedAndMarked() {
        val app = launchApp()
        app.signInAsAlice()
        app.openCourse(0)
        val items = FragmentCoursePageBinding.bind(app.screen.requireView()).pageListRecycler
        StartedApp.waitUntil("the course items") { items.count() == 4 }
        // Row 3 is the quiz, which opens the confidence test screen.
        items.tapRow(3)

        app.waitForScreen(R.id.confidenceTestFragment)
        val quiz = app.screen
        val pager = FragmentQuizBinding.bind(quiz.requireView()).quizViewPager
        StartedApp.waitUntil("the questions") { pager.adapter?.itemCount == 2 }
        for (i in 0 until 2) {
            // ViewPager2 tags each page fragment "f" plus its position, so moving the pager and
            // then waiting for that tag's view finds the page just created.
            pager.currentItem = i
            StartedApp.waitUntil("question $i") { quiz.childFragmentManager.findFragmentByTag("f$i")?.view != null }
            val page = quiz.childFragmentManager.findFragmentByTag("f$i")!!
            val question = page.requireArguments().getParcelable<ParcelableQuestion>(QuizQuestionFragment.QUESTION)!!
            val view = page.requireView()
            val right = i == 0 // the first answered right, the second wrong
            // The button pressed agrees with the stored answer on the first question and opposes
            // it on the second. For example, with answer true, i 0 presses answerTrue and i 1
            // presses answerFalse.
            view.idView(if (question.answer == right) R.id.answerTrue else R.id.answerFalse).performClick()

            // After a click the question title is replaced by the explanation text.
            assertEquals(question.explanationText, view.findViewById<TextView>(R.id.questionTitle).text.toString())
            // The card's colour is compared as a resolved colour int, correct for the first
            // question and incorrect for the second.
            assertEquals(ContextCompat.getColor(app.activity, if (right) R.color.questionCorrect else R.color.questionInCorrect),
                view.findViewById<MaterialCardView>(R.id.quizAnswerCv).cardBackgroundColor.defaultColor)
        }
    }
}
