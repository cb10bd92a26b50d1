package com.zalmeno.bromleypermanence.framework.presentation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.StartedApp
import com.zalmeno.bromleypermanence.business.domain.model.organisation.TileModel
import com.zalmeno.bromleypermanence.di.ProductionModule
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.RoomDb
import com.zalmeno.bromleypermanence.framework.presentation.homepage.HomePageFragment
import com.zalmeno.bromleypermanence.framework.presentation.login.signIn
import com.zalmeno.bromleypermanence.stubs.StubServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Taps the home page tile of the given type, as the home grid does, and waits for [destinationId]. */
fun StartedApp.openTile(type: String, destinationId: Int) {
    val tile: TileModel = activity.getLayoutModel()!!.sectionModels!!.flatMap { it.tileModels.orEmpty() }
        .first { it.metaDataModel?.type == type }
    (screen as HomePageFragment).onGridTileClicked(0, tile)
    waitForScreen(destinationId)
}

fun RecyclerView.count() = adapter?.itemCount ?: 0

/** Taps the row at [position], scrolled into view first. */
fun RecyclerView.tapRow(position: Int) {
    scrollToPosition(position)
    StartedApp.waitUntil("row $position") { findViewHolderForAdapterPosition(position) != null }
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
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
