package com.zalmeno.bromleypermanence

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.zalmeno.bromleypermanence.framework.presentation.BaseApplication
import com.zalmeno.bromleypermanence.framework.presentation.main.MainActivity
import com.zalmeno.bromleypermanence.stubs.StubServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The app as its user starts it, for the screen tests: the stand-in server running, the launcher
 * activity started with the real component (BaseApplication's), run until the home page shows.
 */
class StartedApp private constructor(val controller: ActivityController<MainActivity>) {

    val activity: MainActivity get() = controller.get()

    val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** The fragment of the current destination. */
    val screen: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.last()

    fun waitForScreen(destinationId: Int) =
        waitUntil("destination ${activity.resources.getResourceEntryName(destinationId)}") {
            navController.currentDestination?.id == destinationId && screen.view != null
        }

    companion object {
        val app: BaseApplication get() = RuntimeEnvironment.getApplication() as BaseApplication

        /** Starts MainActivity (a new one on each call, in the same application) and waits for the home page. */
        fun launch(): StartedApp {
            StubServer.start()
            if (FirebaseApp.getApps(app).none { it.applicationContext === app }) startProcess()
            val started = StartedApp(Robolectric.buildActivity(MainActivity::class.java).setup())
            started.waitForScreen(R.id.homePageFragment)
            // settled, as when its user looks at it: the home page hides the loader 300 ms after it resumes
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            return started
        }

        /**
         * What Android does before the app's first activity and Robolectric leaves out: the manifest's
         * FirebaseInitProvider makes the default FirebaseApp (anew for each test's application, with an empty
         * topic store, as in a new process). WorkManager is the test one, which runs queued work only when a
         * test says so.
         */
        private fun startProcess() {
            FirebaseApp.clearInstancesForTest()
            // Firebase Messaging keeps its stores in statics, which would outlive the previous test's application
            for ((cls, method) in listOf("TopicsStore" to "clearCaches", "FirebaseMessaging" to "clearStoreForTest"))
                Class.forName("com.google.firebase.messaging.$cls").getDeclaredMethod(method).apply { isAccessible = true }.invoke(null)
            Class.forName("com.google.firebase.messaging.TopicsStore").getDeclaredMethod("clearCaches")
                .apply { isAccessible = true }.invoke(null)
            val provider = app.packageManager.resolveContentProvider("${app.packageName}.firebaseinitprovider", 0)
            Robolectric.buildContentProvider(FirebaseInitProvider::class.java).create(provider)
            WorkManagerTestInitHelper.initializeTestWorkManager(
                app, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
            )
        }

        /** Runs the main looper (and its clock) until [condition] holds; background work runs meanwhile. */
        fun waitUntil(what: String, timeoutMillis: Long = 30_000, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMillis
            while (!condition()) {
                check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(5)
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
