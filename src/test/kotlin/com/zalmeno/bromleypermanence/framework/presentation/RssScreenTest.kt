package com.zalmeno.bromleypermanence.framework.presentation

import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.StartedApp
import com.zalmeno.bromleypermanence.databinding.FragmentRssBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// J30: the news list shows the first RSS page and appends the next one as the user scrolls down; both are cached.
@RunWith(RobolectricTestRunner::class)
class RssScreenTest {

    @Test
    fun scrollingToTheEndAppendsTheNextPage() {
        val app = launchApp()
        app.openTile("RssFeed", R.id.rssFragment)
        val list = FragmentRssBinding.bind(app.screen.requireView()).rvRss
        StartedApp.waitUntil("the first page") { list.count() == 5 }

        list.scrollBy(0, 10_000)
        StartedApp.waitUntil("the second page") { list.count() == 7 }
        assertEquals(7, list.count())
        val cached = runBlocking { appDatabase().rssDao().getAll() }!!.item!!
        assertEquals(7, cached.mapNotNull { it.link }.distinct().size)
    }
}
