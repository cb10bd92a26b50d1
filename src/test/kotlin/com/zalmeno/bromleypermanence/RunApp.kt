package com.zalmeno.bromleypermanence

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalmeno.bromleypermanence.stubs.StubServer
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/**
 * Starts the app the way Android does, in Robolectric (not a test; surefire doesn't pick these names):
 *   mvn -q test-compile exec:exec@run-app
 * The stand-in server is started, the application class of the manifest is created, then its launcher activity,
 * which runs by itself from the splash to the home page. The texts of each screen are printed and a
 * picture of each is written to target/.
 */
object RunApp {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        val result = JUnitCore.runClasses(AppSession::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppSession {
    @Test
    fun run() {
        // in the sandbox, whose TLS provider (Conscrypt) is the one the JVM then has
        StubServer.start()
        val app = RuntimeEnvironment.getApplication()
        // the manifest's content providers (Firebase, androidx.startup's WorkManager), which Robolectric doesn't start
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
            .sortedByDescending { it.initOrder }
            .forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        show("splash", activity.window.decorView)
        StartedApp.waitUntil("the home page") { homeShown(activity) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        show("home", activity.window.decorView)
    }

    private fun homeShown(activity: Activity) =
        activity.findViewById<View>(R.id.rv_home)?.let { it.isShown && (it as ViewGroup).childCount > 0 } == true

    private fun show(name: String, root: View) {
        println("== $name ==")
        texts(root).forEach { println("  text: $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/$name-screen.png").absoluteFile.also { it.parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  picture: $file (${bitmap.width}x${bitmap.height})")
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> if (v.isShown && v.text.isNotEmpty()) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
