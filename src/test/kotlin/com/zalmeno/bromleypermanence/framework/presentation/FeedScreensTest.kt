/*
 * Checks how two feeds use their caches against the stub server. Fetches are counted by matching
 * request paths recorded by StubServer. A cached row is aged by writing an old lastUpdated back
 * through the Room DAO, and a host path is added to StubServer.failing to force the cache
 * fallback. Leaving to the home page and reopening the tile makes the screen load again. Each step
 * waits for the state it needs before it changes anything.
 */
package com.zalmeno.bromleypermanence.framework.presentation

import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.StartedApp
import com.zalmeno.bromleypermanence.databinding.FragmentConsolidatedFeedBinding
import com.zalmeno.bromleypermanence.databinding.FragmentVideoAlertsBinding
import com.zalmeno.bromleypermanence.databinding.RecyclerViewVideoalertsLayoutBinding
import com.zalmeno.bromleypermanence.framework.presentation.consolidatedfeed.ConsolidatedFeedAdapter
import com.zalmeno.bromleypermanence.stubs.StubServer
import com.google.gson.JsonParser
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedScreensTest {

    // J25: the playlist is fetched into the cache, kept while fresh and fetched again once a day old, the cache still
    // shown when that fetch fails; a tap plays that video.
    @Test
    fun thePlaylistIsCachedForADayAndATapPlaysThatVideo() {
        val app = launchApp()
        // Counted afresh on every call, so comparing two calls shows whether a fetch happened
        // between them.
        fun fetches() = StubServer.requests.count { "youtube/v3/playlistItems" in it }
        app.openTile("YouTubeFeed", R.id.videoAlertsFragment)
        val list = FragmentVideoAlertsBinding.bind(app.screen.requireView()).rvVideos
        StartedApp.waitUntil("the videos") { list.count() == 3 }
        // The baseline: any fetch after this point raises the count.
        val fetched = fetches()

        list.scrollToPosition(0)
        StartedApp.waitUntil("the first row") { list.findViewHolderForAdapterPosition(0) != null }
        val title = RecyclerViewVideoalertsLayoutBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView)
            .videoTitle.text.toString()
        // The expected id is looked up in the stub's videos.json by the first row's title. That
        // file's items have flat "title" and "videoId" keys.
        val videoId = JsonParser.parseString(File(StubServer.dataDir, "videos.json").readText()).asJsonObject
            .getAsJsonArray("items").map { it.asJsonObject }.first { it["title"].asString == title }["videoId"].asString
        list.tapRow(0)
        app.waitForScreen(R.id.videoAlertsVideoFragment)
        assertEquals(videoId, app.screen.requireArguments().getString("id"))

        app.navController.popBackStack()
        app.waitForScreen(R.id.videoAlertsFragment)
        val readAgain = System.currentTimeMillis() + 1_000 // the cache read runs off the main thread
        StartedApp.waitUntil("the cache read") { System.currentTimeMillis() > readAgain }
        // An unchanged count shows the fresh cache was read without fetching the playlist again.
        assertEquals(fetched, fetches())

        val dao = appDatabase().videoAlertsDao()
        // 90,000,000 ms is 25 hours, just past a day. It is formatted with the pattern used for
        // lastUpdated, in English, so the app reads the stamp back.
        val dayOld = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH).format(Date(System.currentTimeMillis() - 90_000_000))
        // The cached row is written back with only its stamp changed, making it look a day old.
        runBlocking { dao.insert(dao.getAll()!!.copy(lastUpdated = dayOld)) }
        app.navController.popBackStack()
        app.waitForScreen(R.id.homePageFragment)
        app.openTile("YouTubeFeed", R.id.videoAlertsFragment)
        // Reopening the tile with a stale cache must trigger another playlist request.
        StartedApp.waitUntil("the playlist fetched again") { fetches() > fetched }

        // a day-old cache is still listed when the fetch fails
        StartedApp.waitUntil("the fetch cached") { runBlocking { dao.getAll()!!.lastUpdated } != dayOld }
        runBlocking { dao.insert(dao.getAll()!!.copy(lastUpdated = dayOld)) }
        // From here the stub fails every request to the playlist path.
        StubServer.failing.add("www.googleapis.com/youtube/v3/playlistItems")
        app.navController.popBackStack()
        app.waitForScreen(R.id.homePageFragment)
        app.openTile("YouTubeFeed", R.id.videoAlertsFragment)
        val offline = FragmentVideoAlertsBinding.bind(app.screen.requireView()).rvVideos
        // Three rows still appear, read from the day-old cache despite the failed fetch.
        StartedApp.waitUntil("the cached videos") { offline.count() == 3 }
    }

    // J29: news and videos from the server newest first; when the server fails, the cached feed is shown.
    @Test
    fun theFeedIsNewestFirstAndComesFromTheCacheWhenTheServerFails() {
        val app = launchApp()
        app.signInAsBen()
        app.openTile("ConsolidatedFeed", R.id.consolidatedFeedFragment)
        val list = FragmentConsolidatedFeedBinding.bind(app.screen.requireView()).consolidatedFeedRecycler
        // The feed lists ten items, news and videos together.
        StartedApp.waitUntil("the feed") { list.count() == 10 }
        // The pubDates are compared as strings, so the check is that their lexical order runs from
        // largest to smallest.
        val dates = (0 until 10).map { (list.adapter as ConsolidatedFeedAdapter).getFeedItem(it)!!.pubDate!! }
        assertEquals(dates.sortedDescending(), dates)

        StubServer.accounts.remove("benclarke") // the feed server now refuses the session
        app.navController.popBackStack()
        app.waitForScreen(R.id.homePageFragment)
        app.openTile("ConsolidatedFeed", R.id.consolidatedFeedFragment)
        val cached = FragmentConsolidatedFeedBinding.bind(app.screen.requireView()).consolidatedFeedRecycler
        // The same ten items come back, now from the cache, after the server refuses the session.
        StartedApp.waitUntil("the cached feed") { cached.count() == 10 }
    }
}
