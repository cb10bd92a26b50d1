/*
 * Checks two paths that run outside the screens: a push message handled by the messaging service,
 * and the periodic payload work. In the first test the service is created directly and fed two
 * messages. The content intent of the one remaining notification is then delivered to the running
 * activity, which must open the web screen at the second message's link. In the second test an
 * outdated organisation is planted in the cache. The test WorkManager set up at launch is then
 * told that the unique periodic work may run, and the cache must return to the server's copy.
 */
package com.zalmeno.bromleypermanence.startup

import android.app.NotificationManager
import android.content.Context
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.messaging.RemoteMessage
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.StartedApp
import com.zalmeno.bromleypermanence.business.domain.model.organisation.OrganisationModel
import com.zalmeno.bromleypermanence.framework.presentation.main.PayloadDataUpdateWorker
import com.zalmeno.bromleypermanence.notifications.MyFirebaseMessagingService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    @Test
    fun j16_aPushMessageIsShownAndItsTapOpensTheScreenItsPathNames() {
        // Launched first so that MainActivity is running to receive the notification's intent.
        val started = StartedApp.launch()
        val link = "https://blob.storage.example/site/index.html"
        // Robolectric creates the service without any push connection, so onMessageReceived is
        // called by hand.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // a second message before the first one's notification is tapped: the tap opens the second
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("path", "organisation-survey").addData("url", "https://blob.storage.example/surveys/feedback.html").build())
        // This message names its address under "link" rather than "url", and the screen must get
        // that address.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("path", "alerts").addData("link", link).build())
        val manager = started.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails unless the second message left exactly one notification posted.
        val notification = shadowOf(manager).allNotifications.single()

        // savedIntent is the Intent held inside the PendingIntent. It reaches the existing
        // activity as a new intent rather than starting another one.
        started.controller.newIntent(shadowOf(notification.contentIntent).savedIntent)
        started.waitForScreen(R.id.webViewFragment)
        // The web screen reads its address from the "URL" argument.
        assertEquals(link, started.screen.arguments?.getString("URL"))
    }

    @Test
    fun j17_theDailyPayloadWorkerRecachesAChangedOrganisation() {
        val started = StartedApp.launch()
        // A worker is built only to reach the organisation cache that gets injected into it.
        val cache = TestListenableWorkerBuilder.from(StartedApp.app, PayloadDataUpdateWorker::class.java).build()
            .organisationCacheDaoServiceImpl
        val fresh = runBlocking { cache.get() }!!
        runBlocking {
            // _ts = 1 and the name "Old" mark the planted copy; the wait below ends as soon as _ts
            // changes.
            cache.insert(OrganisationModel(fresh.id, fresh.children, fresh.organisation!!.copy(_ts = 1, name = "Old"),
                fresh.parent, fresh.lastUpdated))
        }

        // the work MainActivity scheduled, run as its day comes round
        val work = WorkManager.getInstance(started.activity).getWorkInfosForUniqueWork("PayloadDataUpdateWorker").get().single()
        // Meeting both the constraints and the period delay makes the scheduled periodic work run
        // now, as the test WorkManager runs queued work only when told.
        WorkManagerTestInitHelper.getTestDriver(started.activity)!!.run {
            setAllConstraintsMet(work.id)
            setPeriodDelayMet(work.id)
        }
        StartedApp.waitUntil("the organisation cached again") { runBlocking { cache.get() }?.organisation?._ts != 1 }
        val recached = runBlocking { cache.get() }!!.organisation!!
        // The recached copy must carry the server's timestamp again and lose the planted name.
        assertEquals(fresh.organisation!!._ts, recached._ts)
        assertNotEquals("Old", recached.name)
    }
}
