/*
 * Builds the app's real Dagger graph under Robolectric and checks that it can supply every
 * ViewModel and inject every worker. The activity is created without running its lifecycle,
 * injected by hand, and its factory asked for each ViewModel class. Each worker is built with
 * WorkManager's test builder, and the test checks its injected fields after the point where that
 * worker injects itself.
 */
package com.zalmeno.bromleypermanence.di

import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.zalmeno.bromleypermanence.framework.presentation.BaseApplication
import com.zalmeno.bromleypermanence.framework.presentation.consolidatedfeed.ConsolidatedFeedViewModel
import com.zalmeno.bromleypermanence.framework.presentation.courses.CourseContentPageHostViewModel
import com.zalmeno.bromleypermanence.framework.presentation.courses.CoursesViewModel
import com.zalmeno.bromleypermanence.framework.presentation.digitaltest.DigitalTestsViewModel
import com.zalmeno.bromleypermanence.framework.presentation.directory.DirectoryListViewModel
import com.zalmeno.bromleypermanence.framework.presentation.homepage.SharedViewModel
import com.zalmeno.bromleypermanence.framework.presentation.main.MainActivity
import com.zalmeno.bromleypermanence.framework.presentation.main.MainViewModel
import com.zalmeno.bromleypermanence.framework.presentation.main.PayloadDataUpdateWorker
import com.zalmeno.bromleypermanence.framework.presentation.rss.RssViewModel
import com.zalmeno.bromleypermanence.framework.presentation.search.SearchCacheWorker
import com.zalmeno.bromleypermanence.framework.presentation.search.SearchViewModel
import com.zalmeno.bromleypermanence.framework.presentation.support.SupportCacheToNetworkWorker
import com.zalmeno.bromleypermanence.framework.presentation.support.SupportViewModel
import com.zalmeno.bromleypermanence.framework.presentation.user.UserViewModel
import com.zalmeno.bromleypermanence.framework.presentation.videoalerts.VideoAlertsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The application under test is the manifest's BaseApplication, which builds DaggerAppComponent in onCreate.
@RunWith(RobolectricTestRunner::class)
class AppComponentTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication

    @Test
    fun theComponentsViewModelFactoryCreatesEveryViewModel() {
        // get() returns the activity without running onCreate, so the component is asked to inject
        // it directly.
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        app.appComponent.inject(activity)
        val factory = activity.viewModelFactory
        // Every listed class has to come back from the factory as exactly that class. A ViewModel
        // missing from the graph makes create fail.
        listOf(
            ConsolidatedFeedViewModel::class.java, CourseContentPageHostViewModel::class.java,
            CoursesViewModel::class.java, DigitalTestsViewModel::class.java, DirectoryListViewModel::class.java,
            MainViewModel::class.java, RssViewModel::class.java, SearchViewModel::class.java,
            SharedViewModel::class.java, SupportViewModel::class.java, UserViewModel::class.java,
            VideoAlertsViewModel::class.java
        ).forEach { assertSame(it, factory.create(it).javaClass) }
    }

    @Test
    fun eachWorkerGetsItsFieldsFromInject() {
        // injects itself while being constructed
        val payload = TestListenableWorkerBuilder.from(app, PayloadDataUpdateWorker::class.java).build()
        // The payload worker injects in its constructor, so its fields are set as soon as build()
        // returns.
        assertNotNull(payload.organisationNetworkDataSourceImpl)
        assertNotNull(payload.organisationCacheDaoServiceImpl)

        // inject in doWork; an empty support cache has nothing to post and finishes
        val support = TestListenableWorkerBuilder.from(app, SupportCacheToNetworkWorker::class.java).build()
        // The support worker injects inside doWork, so doWork runs before its fields are checked.
        assertEquals(ListenableWorker.Result.success(), runBlocking { support.doWork() })
        assertNotNull(support.supportNetworkDataSource)
        assertNotNull(support.supportCacheDataSource)

        // The search worker also injects in doWork, and with nothing cached it still returns
        // success.
        val search = TestListenableWorkerBuilder.from(app, SearchCacheWorker::class.java).build()
        assertEquals(ListenableWorker.Result.success(), runBlocking { search.doWork() })
        assertNotNull(search.organisationDaoService)
        assertNotNull(search.htmlDataSource)
        assertNotNull(search.htmlNetworkDataSource)
        assertNotNull(search.htmlFactory)
    }
}
