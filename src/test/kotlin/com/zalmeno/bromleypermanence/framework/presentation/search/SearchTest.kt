/*
 * Checks the search cache filled after sign-in and the search screen that filters it. cachedPages
 * reads the cache through the injected data source the app gives its SearchCacheWorker, and
 * waitForTheRolesPages polls until both of the role's pages hold text. One test compares a cached
 * page with the StubServer's HTML file reduced to plain text. The other searches for a word with
 * no match and checks that the empty message is drawn. It then searches for a word with one match
 * and opens that match in a web view.
 */
package com.zalmeno.bromleypermanence.framework.presentation.search

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.SearchView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.work.testing.TestListenableWorkerBuilder
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.StartedApp
import com.zalmeno.bromleypermanence.business.domain.model.html.HtmlModel
import com.zalmeno.bromleypermanence.framework.presentation.login.signIn
import com.zalmeno.bromleypermanence.framework.presentation.login.tap
import com.zalmeno.bromleypermanence.framework.presentation.tapRow
import com.zalmeno.bromleypermanence.stubs.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

// J12 and J13: the search cache built after sign-in, and searching it.
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    /** The html cache, read through the data source the app gives its workers. */
    private fun cachedPages(): List<HtmlModel> {
        // The worker is built but never run; it only serves as an injection target to reach
        // htmlDataSource.
        val reader = TestListenableWorkerBuilder.from(StartedApp.app, SearchCacheWorker::class.java).build()
        StartedApp.app.appComponent.inject(reader)
        return runBlocking { reader.htmlDataSource.get() }
    }

    private fun waitForTheRolesPages(role: String) = StartedApp.waitUntil("role $role's pages cached") {
        // Counts exactly two pages for the role with non-empty text, so a page cached before its
        // text arrives does not count.
        cachedPages().count { it.role == role && it.html.isNotEmpty() } == 2
    }

    @Test
    fun signingInFillsTheHtmlCacheWithTheRolesPageTexts() {
        val app = StartedApp.launch()
        app.signIn("alice", "Password1!")
        waitForTheRolesPages("501")

        val page = cachedPages().first { it.url.endsWith("/courses/safe01/concerns.html") }
        val text = File(StubServer.dataDir, "html/courses/safe01/concerns.html").readText()
        // The cache holds the page as plain text, equal to HtmlCompat's legacy conversion of the
        // served file.
        assertEquals(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString(), page.html)
    }

    /**
     * Draws the view into a bitmap of its own size, so two pictures of the screen can be compared
     * pixel by pixel.
     */
    private fun picture(root: View) =
        Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }

    /**
     * Native graphics mode makes drawing produce real pixels, which the picture comparison below
     * needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun searchFiltersTheCachedPagesShowsTheEmptyViewAndOpensAMatch() {
        val app = StartedApp.launch()
        app.signIn("alice", "Password1!")
        app.waitForScreen(R.id.homePageFragment)
        waitForTheRolesPages("501")
        app.tap(R.id.homeSearchIcon)
        app.waitForScreen(R.id.searchFragment)

        val view = app.screen.requireView()
        val list = view.findViewById<RecyclerView>(R.id.searchRecycler)
        val search = view.findViewById<SearchView>(R.id.searchHtml)
        StartedApp.waitUntil("the cached pages") { (list.adapter?.itemCount ?: 0) > 0 }

        search.setQuery("zebra", false)
        val empty = view.findViewById<View>(R.id.noResultsFoundContainer)
        // Full alpha is awaited as well as visibility, because the container can be visible while
        // still transparent.
        StartedApp.waitUntil("the empty view") { empty.visibility == View.VISIBLE && empty.alpha == 1f }
        assertEquals(0, list.adapter?.itemCount)
        // the message is seen, not drawn over: hiding it changes the picture of the screen
        val message = view.findViewById<View>(R.id.searchNoResultsFoundTv)
        val shown = picture(app.activity.window.decorView)
        message.visibility = View.INVISIBLE
        assertFalse(shown.sameAs(picture(app.activity.window.decorView)))
        message.visibility = View.VISIBLE

        search.setQuery("injuries", false)
        // Count and visibility are awaited separately, since the list can hold the match before it
        // is shown again.
        StartedApp.waitUntil("one match") { list.adapter?.itemCount == 1 }
        StartedApp.waitUntil("the list shown") { list.visibility == View.VISIBLE }
        list.tapRow(0)
        app.waitForScreen(R.id.webViewWithHeaderImageFragment)
        val web = app.screen.requireView().findViewById<WebView>(R.id.webView)
        // The web view must load the URL of the matched cached page.
        StartedApp.waitUntil("the page") { shadowOf(web).lastLoadedUrl.orEmpty().endsWith("/courses/safe01/concerns.html") }
    }
}
