/*
 * Writes to and reads from each cache store on a real Room database, so the Dao queries, the
 * mappers and the conflict rules are all exercised together. Server bodies are parsed with the
 * same converters the network layer uses, mapped to models, stored, and read back. Most tests
 * insert twice and then check that only one row or one value per key survives. The database is
 * built once per test instance and closed after each test.
 */
package com.zalmeno.bromleypermanence.framework.datasource

import android.app.Application
import androidx.room.Room
import com.zalmeno.bromleypermanence.business.domain.model.consolidatedfeed.ConsolidatedFeedListModel
import com.zalmeno.bromleypermanence.business.domain.model.consolidatedfeed.ConsolidatedFeedModel
import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsResultModel
import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.SubmissionResultModel
import com.zalmeno.bromleypermanence.business.domain.model.html.HtmlModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.OrganisationFactory
import com.zalmeno.bromleypermanence.business.domain.model.support.SupportModel
import com.zalmeno.bromleypermanence.framework.datasource.ServerBodies.dateUtil
import com.zalmeno.bromleypermanence.framework.datasource.ServerBodies.gson
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.RoomDb
import com.zalmeno.bromleypermanence.framework.datasource.cache.implementation.consolidatedfeed.ConsolidatedFeedDaoServiceImpl
import com.zalmeno.bromleypermanence.framework.datasource.cache.implementation.digitaltests.DigitalTestDaoServiceImpl
import com.zalmeno.bromleypermanence.framework.datasource.cache.implementation.html.HtmlDaoServiceImpl
import com.zalmeno.bromleypermanence.framework.datasource.cache.implementation.organisation.OrganisationDaoServiceImpl
import com.zalmeno.bromleypermanence.framework.datasource.cache.implementation.rss.RssDaoServiceImpl
import com.zalmeno.bromleypermanence.framework.datasource.cache.implementation.support.SupportDaoServiceImpl
import com.zalmeno.bromleypermanence.framework.datasource.cache.implementation.user.UserDaoServiceImpl
import com.zalmeno.bromleypermanence.framework.datasource.cache.implementation.videoalerts.VideoAlertsDaoServiceImpl
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.consolidatedfeed.ConsolidatedFeedCacheMapper
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.digitaltests.DigitalTestCacheMapper
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.html.HtmlCacheMapper
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.organisation.OrganisationCacheMapper
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.rss.RssCacheMapper
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.support.SupportCacheMapper
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.user.LoginResponseCacheMapper
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.videoalerts.VideoAlertsCacheMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.organisation.OrganisationNetworkMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.rss.RssNetworkMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.user.LoginResponseNetworkMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.videoalerts.VideoAlertsNetworkMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.model.organisation.OrganisationNetworkEntity
import com.zalmeno.bromleypermanence.framework.datasource.network.model.user.LoginResponseNetworkEntity
import com.zalmeno.bromleypermanence.framework.datasource.network.model.videoalerts.VideoAlertsNetworkEntity
import com.zalmeno.bromleypermanence.di.RssModule
import com.zalmeno.bromleypermanence.framework.datasource.network.model.rss.RssNetworkEntity
import com.zalmeno.sbni.business.domain.model.organisation.OrganisationTimeStampModel
import com.zalmeno.sbni.business.domain.model.organisation.TimeStampModel
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Each store through its Dao service, the real mappers and the database as ProductionModule builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CacheStoresTest {

    /**
     * Built with the app's own database name and destructive migration, as the note above says.
     * JUnit builds a new instance, and so a new builder, for each test.
     */
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), RoomDb::class.java, RoomDb.DATABASE_NAME)
        .fallbackToDestructiveMigration()
        .build()

    /**
     * Closes the database after every test, so no open connection carries over into the next test.
     */
    @After
    fun close() = db.close()

    @Test
    fun theOrganisationAndItsTimestampAreKeptAsOneRowEach() = runBlocking {
        val store = OrganisationDaoServiceImpl(db.organisationDao(), OrganisationCacheMapper(dateUtil))
        // A fresh store returns null, not an empty model, for both the organisation and its
        // timestamp.
        assertNull(store.get())
        assertNull(store.getTimestamp())
        val fetched = OrganisationNetworkMapper(dateUtil)
            .mapFromEntity(gson.fromJson(ServerBodies.ORGANISATION, OrganisationNetworkEntity::class.java))
        val organisation = OrganisationFactory(dateUtil).createOrganisation(fetched.organisation, fetched.parent, "now", fetched.children)
        // The "before" row is written first so that the next insert has to replace it.
        store.insert(OrganisationFactory(dateUtil).createOrganisation(null, null, "before", null))
        store.insert(organisation)
        store.insertOrganisationTimeStamp(OrganisationTimeStampModel("", TimeStampModel(100)))
        // The second timestamp replaces the first, and the raw count below confirms that only one
        // row remains.
        store.insertOrganisationTimeStamp(OrganisationTimeStampModel("", TimeStampModel(200)))

        val cached = store.get()!!
        assertEquals(organisation.organisation, cached.organisation)
        // The stored id is "1", and lastUpdated is the "now" passed to the factory, not "before".
        assertEquals(listOf("1", "now"), listOf(cached.id, cached.lastUpdated))
        assertEquals(organisation.parent, cached.parent)
        assertEquals(200, store.getTimestamp()?.timestamp?.utc)
        assertEquals(1, db.query("SELECT * FROM organisation_timestamp", null).use { it.count })
    }

    @Test
    fun theSignedInSessionIsKeptUntilSignOutDeletesIt() = runBlocking {
        val store = UserDaoServiceImpl(db.userDao(), LoginResponseCacheMapper())
        val session = LoginResponseNetworkMapper()
            .mapFromEntity(gson.fromJson(ServerBodies.LOGIN, LoginResponseNetworkEntity::class.java)).copy(primaryKey = "1")
        store.insert(session)
        assertEquals(session, store.get())
        // delete returns the number of rows removed, which is 1 for the single session.
        assertEquals(1, store.delete())
        assertNull(store.get())
    }

    @Test
    fun digitalTestResultsAreKeptPerCourseCode() = runBlocking {
        val store = DigitalTestDaoServiceImpl(db.digitalTestDao(), DigitalTestCacheMapper())
        // Each result holds one submission. The course code also goes into the certificate URL, so
        // the code determines the whole row.
        fun result(course: String?, score: Int) = DigitalTestsResultModel("u1", listOf(
            SubmissionResultModel(null, "https://cert.example/$course.pdf", course, null, "M1", null, null, null, score, null, null, "u1", "ann")))
        store.insertMultipleDigitalTestResults(listOf(result("C1", 5), result("C2", 7)))
        store.insertDigitalTestResult(result("C1", 9))

        // Two rows are left after three inserts, because the second C1 replaced the first.
        assertEquals(2, store.getAllDigitalTestResult().size)
        // The score of 9 shows the later C1 won, and an unknown course code gives null.
        assertEquals(result("C1", 9), store.geDigitalTestResult("C1"))
        assertNull(store.geDigitalTestResult("C3"))
        // a result whose submission names no course is kept too
        assertEquals(1, store.insertMultipleDigitalTestResults(listOf(result(null, 4))).size)
        // C1, C2 and the course-less row make 3 rows deleted.
        assertEquals(3, store.deleteAllDigitalTestResults())
        assertEquals(0, store.getAllDigitalTestResult().size)
    }

    @Test
    fun htmlPagesAreKeptByUrlUntilAllAreDeleted() = runBlocking {
        val store = HtmlDaoServiceImpl(db.htmlDao(), HtmlCacheMapper(dateUtil))
        fun page(url: String, html: String) = HtmlModel("Title", "", url, html, "icon", "r1", "header")
        store.insertList(listOf(page("p1.html", "<p>old</p>"), page("p2.html", "<p>two</p>")))
        store.insert(page("p1.html", "<p>new</p>"))

        // The later p1.html insert replaced the older html, while p2.html is untouched.
        assertEquals(mapOf("p1.html" to "<p>new</p>", "p2.html" to "<p>two</p>"), store.get().associate { it.url to it.html })
        assertEquals(2, store.deleteAll())
        assertEquals(0, store.get().size)
    }

    @Test
    fun theNewsFeedIsKeptAsOneRow() = runBlocking {
        val store = RssDaoServiceImpl(db.rssDao(), RssCacheMapper(dateUtil))
        assertNull(store.getAll())
        // The RSS body is parsed with the XML converter RssModule provides, the same path as a
        // real feed response.
        val xml = RssModule.provideXmlBuilder().responseBodyConverter(RssNetworkEntity::class.java, arrayOf(), null)!!
            .convert(ServerBodies.RSS.toResponseBody()) as RssNetworkEntity
        // The mapper's result is given id "1", and its items are copied from the channel's items,
        // so the value matches what the cache stores.
        val rss = RssNetworkMapper().mapFromEntity(xml).let { it.copy(id = "1", item = it.channel?.items) }
        store.insert(rss)
        // Inserting twice still leaves one row, as getAllList shows below.
        store.insert(rss)

        // the cache mapper gives back no id, as it says
        assertEquals(rss, store.getAll()?.copy(id = "1"))
        assertEquals(1, store.getAllList().size)
    }

    @Test
    fun theVideoAlertsAreKeptAsOneRow() = runBlocking {
        val store = VideoAlertsDaoServiceImpl(db.videoAlertsDao(), VideoAlertsCacheMapper())
        assertNull(store.getAll())
        val videos = VideoAlertsNetworkMapper()
            .mapFromEntity(gson.fromJson(ServerBodies.VIDEOS, VideoAlertsNetworkEntity::class.java)).copy(id = "1", lastUpdated = "now")
        store.insert(videos)

        assertEquals(videos, store.getAll())
    }

    @Test
    fun theConsolidatedFeedIsKeptAsOneRow() = runBlocking {
        val store = ConsolidatedFeedDaoServiceImpl(db.consolidatedFeedDao(), ConsolidatedFeedCacheMapper())
        assertNull(store.get())
        val feed = ConsolidatedFeedModel("1", listOf(ConsolidatedFeedListModel("news", "n1", "rssfeed", "link", "2024-01-01", "t.jpg", "First")))
        // A feed with an empty list goes in first, and the full feed must replace it.
        store.insert(feed.copy(list = emptyList()))
        store.insert(feed)

        assertEquals(feed, store.get())
    }

    @Test
    fun theSupportFormIsKeptUntilDeleted() = runBlocking {
        val store = SupportDaoServiceImpl(db.supportDao(), SupportCacheMapper(dateUtil))
        val form = SupportModel("1", "Ann", "Lee", null, "0123", "Cannot sign in")
        store.insert(form)

        // Reading twice gives the same form, so get leaves the row in place; only delete removes
        // it.
        assertEquals(form, store.get()?.copy(id = "1"))
        assertEquals(form, store.get()?.copy(id = "1"))
        // delete reports the one row removed, and the store then reads back null.
        assertEquals(1, store.delete())
        assertNull(store.get())
    }
}
