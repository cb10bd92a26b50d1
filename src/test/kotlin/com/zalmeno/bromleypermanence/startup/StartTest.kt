/*
 * Checks what happens when the app starts. The organisation is fetched, cached and applied as the
 * guest layout and theme. A cache whose stored timestamp differs from the server's is fetched
 * again, even after a failed attempt. The tests also cover the home sections built from the
 * layout, pull-to-refresh, and the topic subscriptions queued at start. Several tests call
 * StartedApp.launch more than once; each call makes a new MainActivity in the same application and
 * database, so what one start cached is what the next one reads.
 */
package com.zalmeno.bromleypermanence.startup

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.testing.TestListenableWorkerBuilder
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.StartedApp
import com.zalmeno.bromleypermanence.business.domain.model.organisation.OrganisationModel
import com.zalmeno.bromleypermanence.databinding.FragmentHomePageBinding
import com.zalmeno.bromleypermanence.databinding.RvGridParentBinding
import com.zalmeno.bromleypermanence.framework.presentation.appDatabase
import com.zalmeno.bromleypermanence.framework.presentation.main.PayloadDataUpdateWorker
import com.zalmeno.bromleypermanence.stubs.StubServer
import com.zalmeno.bromleypermanence.util.TileViewTypeEnum
import com.zalmeno.sbni.framework.datasource.cache.model.organisation.TimeStampCache
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /** The app's organisation cache, as the app's component gives it to the payload worker. */
    private val cache
        get() = TestListenableWorkerBuilder.from(StartedApp.app, PayloadDataUpdateWorker::class.java).build()
            .organisationCacheDaoServiceImpl

    @Test
    fun j1_startFetchesCachesAndThemesTheOrganisation_andAnUnchangedTimestampKeepsTheCache() {
        val first = StartedApp.launch()
        // Launch waits for the home page, so by now the fetched organisation is already in the
        // cache.
        val cached = runBlocking { cache.get() }!!
        assertEquals("BROMLEYP", cached.organisation?.code)
        val theme = first.activity.getThemeModel()!!
        // "999" is the guest role, and the theme applied is the one in that role's layout payload.
        assertEquals(cached.organisation!!.layoutPayloads!!.first { it?.roleId == "999" }!!.themeModel, theme)
        // The status bar takes the theme's background main colour, parsed from its string form.
        assertEquals(Color.parseColor(theme.backgroundModel!!.mainColor), first.activity.window.statusBarColor)

        // the server's timestamp is unchanged, so the next start shows the cached copy
        runBlocking {
            // Only the name changes, while id, lastUpdated and the stored timestamp stay as they
            // were. The second start will only show "Cached copy" if it keeps the cache instead of
            // fetching again.
            cache.insert(OrganisationModel(cached.id, cached.children, cached.organisation!!.copy(name = "Cached copy"),
                cached.parent, cached.lastUpdated))
        }
        val second = StartedApp.launch()
        assertEquals("Cached copy", second.activity.getOrganisation()?.organisation?.name)
    }

    @Test
    fun j1_aChangedOrganisationWhoseFetchFailsIsFetchedAtTheNextStart() {
        StartedApp.launch()
        val dao = appDatabase().organisationDao()
        // A stored timestamp of 1 no longer matches the server's, so the next start has to fetch
        // the organisation.
        runBlocking { dao.insertOrganisationTimeStamp(dao.getTimestamp()!!.copy(timestamp = TimeStampCache(1))) }
        val organisation = "app-backend.example/organisation/BROMLEYP"
        // With this path in failing, the second start's fetch does not succeed.
        StubServer.failing.add(organisation)
        StartedApp.launch()
        StubServer.failing.remove(organisation)
        // The request log is cleared so that only the third start's requests are searched.
        StubServer.requests.clear()
        StartedApp.launch()
        // A successful GET at the third start shows the failed fetch did not mark the cache as
        // current. The wait is cut to 5 s.
        StartedApp.waitUntil("the organisation fetched again", 5_000) { "200 GET $organisation" in StubServer.requests }
    }

    @Test
    fun j2_theHomePageShowsTheGuestSectionsAndTiles() {
        val started = StartedApp.launch()
        val layout = started.activity.getLayoutModel()!!
        assertEquals("999", layout.roleId)
        val home = FragmentHomePageBinding.bind(started.screen.requireView())
        // A guest's header shows the not_logged_in text and hides the search icon.
        assertEquals(started.activity.getString(R.string.not_logged_in), home.headerLayout.userTitle.text.toString())
        assertEquals(View.GONE, home.headerLayout.homeSearchIcon.visibility)

        val adapter = home.rvHome.adapter!!
        val sections = layout.sectionModels!!
        assertEquals(sections.size, adapter.itemCount)
        // Each section's view type must be the int of the TileViewTypeEnum entry with the same
        // type string; first() throws for an unknown section type.
        sections.forEachIndexed { i, section ->
            val type = TileViewTypeEnum.entries.first { it.type == section.sectionType }
            assertEquals(type.int, adapter.getItemViewType(i))
        }
        val gridSection = sections.indexOfFirst { it.sectionType == TileViewTypeEnum.GRID.type }
        // The grid row's view holder is read without scrolling, so this relies on that section
        // being laid out on screen.
        val grid = RvGridParentBinding.bind(home.rvHome.findViewHolderForAdapterPosition(gridSection)!!.itemView)
        assertEquals(sections[gridSection].title, grid.headerTitle.text.toString())
        assertEquals(sections[gridSection].tileModels!!.size, grid.rvGrid.adapter!!.itemCount)
    }

    @Test
    fun j4_pullToRefreshFetchesTheOrganisationAgainAndRebuildsTheHomePage() {
        val started = StartedApp.launch()
        // Counts only successful organisation GETs in StubServer's log, whose entries take the
        // form "status METHOD host/path".
        val fetches = { StubServer.requests.count { it == "200 GET app-backend.example/organisation/BROMLEYP" } }
        val before = fetches()
        val home = FragmentHomePageBinding.bind(started.screen.requireView())
        val header = RvGridParentBinding.bind(home.rvHome.findViewHolderForAdapterPosition(0)!!.itemView).headerTitle
        // Setting the header to "stale" lets the wait tell a rebuilt first row from the old one.
        header.text = "stale"

        // The refresh listener sits in SwipeRefreshLayout's private mListener field. It is called
        // directly, as a finished pull would call it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(home.swipeRefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The wait ends when a new fetch has been made and the first row's title matches the
        // layout model again.
        StartedApp.waitUntil("the refreshed home page") {
            fetches() > before && started.activity.getLayoutModel()!!.sectionModels!![0].title ==
                (home.rvHome.findViewHolderForAdapterPosition(0)?.itemView?.let { RvGridParentBinding.bind(it).headerTitle.text.toString() })
        }
        // When the refresh ends, the spinner must be stopped.
        assertEquals(false, home.swipeRefresh.isRefreshing)
    }

    @Test
    fun j18_theGeneralTopicsAreSubscribedAtStart() {
        val started = StartedApp.launch()
        // Firebase queues each subscription in its store until it reaches the server
        val queued = {
            started.activity.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
                .getString("topic_operation_queue", "")!!.split(",")
        }
        // The organisation code in upper and lower case, plus the role-wide and global topics.
        val topics = listOf("BROMLEYP", "bromleyp", "all", "BROMLEYPRoleAll", "BROMLEYPRoleAllGroupAll", "global")
        // Each topic must appear with the subscribe prefix within 10 s; an unsubscribe entry would
        // not match.
        StartedApp.waitUntil("the topics queued", 10_000) { topics.all { "S!$it" in queued() } }
    }
}
