package com.zalmeno.bromleypermanence.startup

import android.view.View
import androidx.core.os.bundleOf
import com.twitter.sdk.android.tweetui.TweetTimelineRecyclerViewAdapter
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.StartedApp
import com.zalmeno.bromleypermanence.business.domain.model.organisation.TileModel
import com.zalmeno.bromleypermanence.databinding.FragmentContactUsBinding
import com.zalmeno.bromleypermanence.databinding.FragmentSubMenuBinding
import com.zalmeno.bromleypermanence.databinding.FragmentTwitterBinding
import com.zalmeno.bromleypermanence.databinding.FragmentWebViewBinding
import com.zalmeno.bromleypermanence.databinding.FragmentWebViewWithHeaderImageBinding
import com.zalmeno.bromleypermanence.framework.presentation.homepage.GridAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TilesTest {

    private val page = "https://blob.storage.example/site/about.html"

    /** Every tile of the sample organisation: all roles' layouts and the sub-menus. */
    private fun StartedApp.tiles(): List<TileModel> = activity.getOrganisation()!!.organisation!!.let { org ->
        (org.layoutPayloads!!.flatMap { it!!.sectionModels!! } + org.subMenus!!.flatMap { it.sections!! })
            .flatMap { it.tileModels!! }
    }

    private fun StartedApp.tap(tile: TileModel) = (screen as GridAdapter.GridTileInteraction).onGridTileClicked(0, tile)

    private fun StartedApp.backHome() {
        navController.popBackStack(R.id.homePageFragment, false)
        waitForScreen(R.id.homePageFragment)
    }

    @Test
    fun j3_aTileOfEachKindOpensItsScreenWithItsBundle() {
        val started = StartedApp.launch()
        val courses = { key: String? -> started.activity.getCourseGroup(key!!)!!.courses!!.size }
        started.tiles().groupBy { it.metaDataModel?.type }.values.map { it.first() }.forEach { tile ->
            val payload = tile.metaDataModel?.payloadDataModel
            val (destination, key, value) = when (tile.metaDataModel?.type) {
                "SubMenu" -> Triple(R.id.subMenuFragment, "KEY", payload?.childMenuKey)
                "Courses" -> Triple(if (courses(payload?.courseGroupKey) <= 1) R.id.coursePagesFragment else R.id.courseGroupFragment,
                    "courseGroupKey", payload?.courseGroupKey)
                "Twitter" -> Triple(R.id.twitterFragment, "twitterId", payload?.twitterId)
                "MenuMaps" -> Triple(R.id.contactUsFragment, "URL", payload?.url)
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
            started.tap(tile)
            started.waitForScreen(destination)
            assertEquals(tile.title, started.screen.arguments?.getString("title"))
            assertEquals(value, started.screen.arguments?.getString(key))
            started.backHome()
        }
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

        started.backHome()
        val header = "https://blob.storage.example/site/header.png"
        started.navController.navigate(R.id.webViewWithHeaderImageFragment,
            bundleOf("URL" to page, "HeaderURL" to header, "title" to "About us"))
        started.waitForScreen(R.id.webViewWithHeaderImageFragment)
        val withHeader = FragmentWebViewWithHeaderImageBinding.bind(started.screen.requireView())
        StartedApp.waitUntil("the page under the header") { shadowOf(withHeader.webView).lastLoadedUrl == page }
        assertEquals("About us", withHeader.toolbarHeading.title.text.toString())
    }

    @Test
    fun j11_aSubMenuShowsItsSectionsAndOpensItsTiles() {
        val started = StartedApp.launch()
        val tile = started.tiles().first { it.metaDataModel?.type == "SubMenu" }
        val subMenu = started.activity.getSubMenus()[tile.metaDataModel!!.payloadDataModel!!.childMenuKey]!!
        started.tap(tile)
        started.waitForScreen(R.id.subMenuFragment)
        val screen = FragmentSubMenuBinding.bind(started.screen.requireView())
        assertEquals(tile.title, screen.toolbarHeading.title.text.toString())
        assertEquals(subMenu.sections!!.size, screen.rvSubMenu.adapter!!.itemCount)

        val inner = subMenu.sections!!.flatMap { it.tileModels!! }.first { it.metaDataModel?.type == "MenuWebView" }
        started.tap(inner)
        started.waitForScreen(R.id.webViewWithHeaderImageFragment)
        assertEquals(inner.metaDataModel!!.payloadDataModel!!.url, started.screen.arguments?.getString("URL"))
    }

    @Test
    fun j14_theTwitterScreenShowsTheTimelineOfItsScreenName() {
        val started = StartedApp.launch()
        started.navController.navigate(R.id.twitterFragment, bundleOf("twitterId" to "bromleycouncil", "title" to "Twitter"))
        started.waitForScreen(R.id.twitterFragment)
        val screen = FragmentTwitterBinding.bind(started.screen.requireView())
        StartedApp.waitUntil("the timeline") { screen.rvTwitter.adapter != null }
        assertEquals("bromleycouncil", (screen.rvTwitter.adapter as TweetTimelineRecyclerViewAdapter).timeline?.screenName)
        assertEquals("Twitter", screen.toolbarHeading.title.text.toString())
    }

    @Test
    fun j15_contactUsShowsItsPageAndGoesBack() {
        val started = StartedApp.launch()
        started.navController.navigate(R.id.contactUsFragment, bundleOf("URL" to page))
        started.waitForScreen(R.id.contactUsFragment)
        val screen = FragmentContactUsBinding.bind(started.screen.requireView())
        assertEquals(page, shadowOf(screen.contactUsWebView).lastLoadedUrl)
        assertTrue(screen.map.isShown)
        screen.contactUsBackBtn.performClick()
        started.waitForScreen(R.id.homePageFragment)
    }
}
