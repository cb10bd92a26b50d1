package com.zalmeno.bromleypermanence.framework.presentation

import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.StartedApp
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

@RunWith(RobolectricTestRunner::class)
class CourseScreensTest {

    // J24: the course's pages open in the pager with the role's page content; a cached result marks it done.
    @Test
    fun theCoursePagesShowTheirContentAndACachedResultOpensTheCertificate() {
        val app = launchApp()
        alicePassedTheSampleTest()
        app.signInAsAlice()
        app.openTile("Courses", R.id.coursePagesFragment)
        val items = FragmentCoursePageBinding.bind(app.screen.requireView()).pageListRecycler
        StartedApp.waitUntil("the course items") { items.count() == 4 }
        items.tapRow(1)

        app.waitForScreen(R.id.courseViewPagerFragment)
        val pager = FragmentCourseViewPagerBinding.bind(app.screen.requireView()).coursesViewPager
        StartedApp.waitUntil("the second page") { pager.adapter?.itemCount == 2 && pager.currentItem == 1 }
        val page = app.screen.childFragmentManager.fragments.filterIsInstance<CourseFragment>()
            .first { it.requireArguments().getInt("pageNo") == 1 }
        val web = page.requireView().findViewById<WebView>(R.id.courseWebView)
        assertEquals("https://blob.storage.example/courses/safe01/concerns.html", shadowOf(web).lastLoadedUrl)

        app.navController.popBackStack()
        app.waitForScreen(R.id.coursePagesFragment)
        val again = FragmentCoursePageBinding.bind(app.screen.requireView()).pageListRecycler
        StartedApp.waitUntil("the course items") { again.count() == 4 }
        val lookedUp = System.currentTimeMillis() + 1_000 // the cache lookup runs off the main thread
        StartedApp.waitUntil("the cached result lookup") { System.currentTimeMillis() > lookedUp }
        again.tapRow(2)
        app.waitForScreen(R.id.digitalCertificateFragment)
    }

    // J23: the quiz pages its questions; an answer shows the explanation and is marked right or wrong.
    @Test
    fun aQuizAnswerIsExplainedAndMarked() {
        val app = launchApp()
        app.signInAsAlice()
        app.openTile("Courses", R.id.coursePagesFragment)
        val items = FragmentCoursePageBinding.bind(app.screen.requireView()).pageListRecycler
        StartedApp.waitUntil("the course items") { items.count() == 4 }
        items.tapRow(3)

        app.waitForScreen(R.id.confidenceTestFragment)
        val pager = FragmentQuizBinding.bind(app.screen.requireView()).quizViewPager
        StartedApp.waitUntil("the questions") { pager.adapter?.itemCount == 2 }
        val first = app.screen.childFragmentManager.fragments.filterIsInstance<QuizQuestionFragment>().first()
        StartedApp.waitUntil("the first question") { first.view != null }
        val question = first.requireArguments().getParcelable<ParcelableQuestion>(QuizQuestionFragment.QUESTION)!!
        first.requireView().idView(R.id.answerTrue).performClick()

        assertEquals(question.explanationText, first.requireView().findViewById<android.widget.TextView>(R.id.questionTitle).text.toString())
        val mark = if (question.answer == true) R.color.questionCorrect else R.color.questionInCorrect
        assertEquals(ContextCompat.getColor(app.activity, mark),
            first.requireView().findViewById<MaterialCardView>(R.id.quizAnswerCv).cardBackgroundColor.defaultColor)
    }
}
