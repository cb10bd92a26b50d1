package com.zalmeno.bromleypermanence.startup

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import com.google.gson.JsonParser
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.StartedApp
import com.zalmeno.bromleypermanence.business.domain.model.organisation.TileModel
import com.zalmeno.bromleypermanence.databinding.FragmentContactUsBinding
import com.zalmeno.bromleypermanence.databinding.FragmentSubMenuBinding
import com.zalmeno.bromleypermanence.databinding.FragmentTwitterBinding
import com.zalmeno.bromleypermanence.databinding.FragmentWebViewBinding
import com.zalmeno.bromleypermanence.databinding.FragmentWebViewWithHeaderImageBinding
import com.zalmeno.bromleypermanence.framework.presentation.openTile
import com.zalmeno.bromleypermanence.framework.presentation.signInAsAlice
import com.zalmeno.bromleypermanence.framework.presentation.signInAsBen
import com.zalmeno.bromleypermanence.framework.presentation.tapTile
import com.zalmeno.bromleypermanence.stubs.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TilesTest {

    private val page = "https://blob.storage.example/site/about.html"

    /** The tiles of the home page the user sees now (their role's layout). */
    private fun StartedApp.tiles(): List<TileModel> = activity.getLayoutModel()!!.sectionModels!!.flatMap { it.tileModels!! }

    private fun StartedApp.backHome() {
        navController.popBackStack(R.id.homePageFragment, false)
        waitForScreen(R.id.homePageFragment)
    }

    @Test
    fun j3_aTileOfEachKindOpensItsScreenWithItsBundle() {
        val started = StartedApp.launch()
        val courses = { key: String? -> started.activity.getCourseGroup(key!!)!!.courses!!.size }
        val kinds = mutableSetOf<String?>()
        // the guest's tiles, then the kinds a Special Guardian adds (Find us is J15's)
        fun tapEachNewKind() = started.tiles().filter { kinds.add(it.metaDataModel?.type) }.forEach { tile ->
            val payload = tile.metaDataModel?.payloadDataModel
            val (destination, key, value) = when (tile.metaDataModel?.type) {
                "SubMenu" -> Triple(R.id.subMenuFragment, "KEY", payload?.childMenuKey)
                "Courses" -> Triple(if (courses(payload?.courseGroupKey) <= 1) R.id.coursePagesFragment else R.id.courseGroupFragment,
                    "courseGroupKey", payload?.courseGroupKey)
                "Twitter" -> Triple(R.id.twitterFragment, "twitterId", payload?.twitterId)
                "RssFeed" -> Triple(R.id.rssFragment, "title", tile.title)
                "YouTubeFeed" -> Triple(R.id.videoAlertsFragment, "title", tile.title)
                "Directory" -> Triple(R.id.directoryListFragment, "title", tile.title)
                "Test" -> Triple(R.id.confidenceTestFragment, "title", tile.title)
                "Survey" -> Triple(R.id.surveyListFragment, "title", tile.title)
                "MenuWebView" -> Triple(R.id.webViewWithHeaderImageFragment, "HeaderURL", payload?.headerImage)
                "ConsolidatedFeed" -> Triple(R.id.consolidatedFeedFragment, "title", tile.title)
                "Support" -> Triple(R.id.technicalSupportFragment, "URL", payload?.url)
                else -> Triple(R.id.webViewFragment, "URL", payload?.url)
            }
            started.tapTile(tile.title!!)
            started.waitForScreen(destination)
            assertEquals(tile.title, started.screen.arguments?.getString("title"))
            assertEquals(value, started.screen.arguments?.getString(key))
            started.backHome()
        }
        tapEachNewKind()
        started.signInAsBen()
        tapEachNewKind()
    }

    @Test
    fun j10_theWebViewsLoadTheirPageWithItsTitle() {
        val started = StartedApp.launch()
        val loader = started.activity.findViewById<View>(R.id.mainLoadingAnimation)

        started.navController.navigate(R.id.webViewFragment, bundleOf("URL" to page, "title" to "About us"))
        started.waitForScreen(R.id.webViewFragment)
        val web = FragmentWebViewBinding.bind(started.screen.requireView())
        StartedApp.waitUntil("the page") { shadowOf(web.webView).lastLoadedUrl == page }
        assertEquals("About us", web.toolbarHeading.title.text.toString())
        assertEquals(View.VISIBLE, loader.visibility)
        shadowOf(web.webView).webViewClient.onPageFinished(web.webView, page)
        StartedApp.waitUntil("the loader hidden") { loader.visibility == View.GONE }

        // straight on, not by the home page, which hides the loader 300 ms after it resumes
        // a header image Glide can fetch offline (the stand-in server serves pages only)
        val header = "android.resource://${started.activity.packageName}/${R.drawable.app_icon}"
        started.navController.navigate(R.id.webViewWithHeaderImageFragment,
            bundleOf("URL" to page, "HeaderURL" to header, "title" to "About us"))
        started.waitForScreen(R.id.webViewWithHeaderImageFragment)
        val withHeader = FragmentWebViewWithHeaderImageBinding.bind(started.screen.requireView())
        StartedApp.waitUntil("the page under the header") { shadowOf(withHeader.webView).lastLoadedUrl == page }
        assertEquals("About us", withHeader.toolbarHeading.title.text.toString())
        StartedApp.waitUntil("the header image") { withHeader.headerImage.drawable != null }
        assertEquals(View.VISIBLE, loader.visibility)
        shadowOf(withHeader.webView).webViewClient.onPageFinished(withHeader.webView, page)
        StartedApp.waitUntil("the loader hidden under the header") { loader.visibility == View.GONE }
    }

    @Test
    fun j11_aSubMenuShowsItsSectionsAndOpensItsTiles() {
        val started = StartedApp.launch()
        started.signInAsAlice()
        val tile = started.tiles().first { it.metaDataModel?.type == "SubMenu" }
        val subMenu = started.activity.getSubMenus()[tile.metaDataModel!!.payloadDataModel!!.childMenuKey]!!
        started.tapTile(tile.title!!)
        started.waitForScreen(R.id.subMenuFragment)
        val screen = FragmentSubMenuBinding.bind(started.screen.requireView())
        assertEquals(tile.title, screen.toolbarHeading.title.text.toString())
        assertEquals(subMenu.sections!!.size, screen.rvSubMenu.adapter!!.itemCount)

        val inner = subMenu.sections!!.flatMap { it.tileModels!! }.first { it.metaDataModel?.type == "MenuWebView" }
        started.tapTile(inner.title!!)
        started.waitForScreen(R.id.webViewWithHeaderImageFragment)
        assertEquals(inner.metaDataModel!!.payloadDataModel!!.url, started.screen.arguments?.getString("URL"))
    }

    @Test
    fun j14_theTwitterTileListsTheTweetsOfItsScreenName() {
        val started = StartedApp.launch()
        started.signInAsBen()
        val twitterId = started.tiles().first { it.metaDataModel?.type == "Twitter" }.metaDataModel!!.payloadDataModel!!.twitterId
        val tweets = JsonParser.parseString(File(StubServer.dataDir, "tweets.json").readText()).asJsonObject
            .getAsJsonArray(twitterId).map { it.asJsonObject["text"].asString }
        started.openTile("Twitter", R.id.twitterFragment)
        val screen = FragmentTwitterBinding.bind(started.screen.requireView())
        StartedApp.waitUntil("the tweets") { screen.rvTwitter.childCount == tweets.size }
        assertEquals(tweets, screen.rvTwitter.children.map { (it as TextView).text.toString() }.toList())
        assertEquals("Twitter", screen.toolbarHeading.title.text.toString())
    }

    @Test
    fun j15_contactUsShowsItsPageAndGoesBack() {
        val started = StartedApp.launch()
        started.signInAsAlice()
        started.openTile("MenuMaps", R.id.contactUsFragment)
        val screen = FragmentContactUsBinding.bind(started.screen.requireView())
        val findUs = started.tiles().first { it.metaDataModel?.type == "MenuMaps" }.metaDataModel!!.payloadDataModel!!.url
        assertEquals(findUs, shadowOf(screen.contactUsWebView).lastLoadedUrl)
        assertTrue(screen.map.isShown)
        screen.contactUsBackBtn.performClick()
        started.waitForScreen(R.id.homePageFragment)
    }
}
