package com.zalmeno.bromleypermanence.framework.presentation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.StartedApp
import com.zalmeno.bromleypermanence.di.ProductionModule
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.RoomDb
import com.zalmeno.bromleypermanence.framework.presentation.login.signIn
import com.zalmeno.bromleypermanence.stubs.StubServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Taps the home page tile of the given type, as its user does, and waits for [destinationId]. */
fun StartedApp.openTile(type: String, destinationId: Int) {
    tapTile(activity.getLayoutModel()!!.sectionModels!!.flatMap { it.tileModels.orEmpty() }
        .first { it.metaDataModel?.type == type }.title!!)
    waitForScreen(destinationId)
}

/**
 * Taps the tile titled [title] on the current screen's sections (home page or sub-menu) as its user does:
 * the list scrolled to each section in turn, a carousel swiped page by page, then the tile's card tapped.
 */
fun StartedApp.tapTile(title: String) {
    val sections = listOf(R.id.rv_home, R.id.rvSubMenu).firstNotNullOf { screen.requireView().findViewById<RecyclerView>(it) }
    for (section in 0 until sections.count()) {
        val row = sections.scrolledTo(section)
        val pager = row.findViewById<ViewPager2?>(R.id.rv_carousel)
        val tiles = pager?.getChildAt(0) as RecyclerView? ?: row.findViewById(R.id.rvGrid)
        for (position in 0 until tiles.count()) {
            if (pager != null) pager.setCurrentItem(position, false)
            val text = tiles.scrolledTo(position).findViewById<TextView>(R.id.title)
            if (text.text.toString() != title) continue
            generateSequence<View>(text) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            return
        }
    }
    error("no tile titled $title")
}

fun RecyclerView.count() = adapter?.itemCount ?: 0

/** Taps the row at [position], scrolled into view first. */
fun RecyclerView.tapRow(position: Int) = scrolledTo(position).performClick()

/** The row at [position], scrolled into view. */
fun RecyclerView.scrolledTo(position: Int): View {
    scrollToPosition(position)
    StartedApp.waitUntil("row $position") { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

fun View.idView(id: Int): View = findViewById(id)

/** The sample Foster Carer (role 501), signed in on the home page. */
fun StartedApp.signInAsAlice() {
    signIn("alice", "Password1!")
    waitForScreen(R.id.homePageFragment)
}

/** The sample Special Guardian (role 500), signed in on the home page. */
fun StartedApp.signInAsBen() {
    signIn("benclarke", "Password2!")
    waitForScreen(R.id.homePageFragment)
}

/** Alice passed the sample course's test earlier: the result is on the server, so the sign-in caches it. */
fun alicePassedTheSampleTest() {
    val body = """{"name":"Alice Morgan","email":"alice@example.org","score":"100","courseCode":"SAFE01","moduleCode":"SAFE01-M1"}"""
    val request = Request.Builder().url("https://app-backend.example/user/alice/results")
        .post(body.toRequestBody("application/json".toMediaType())).build()
    OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { "seeding the result: ${it.code}" } }
}

/** The app's database, opened as the app opens it, for a test to read or age what the app cached. */
fun appDatabase(): RoomDb = ProductionModule.provideAppDb(StartedApp.app)

/** Starts the app against a server holding only its sample accounts (no results or posts of earlier tests). */
fun launchApp(): StartedApp = StartedApp.launch().also { StubServer.reset() }
