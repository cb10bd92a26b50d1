package com.zalmeno.bromleypermanence.framework.presentation

import android.view.View
import android.widget.TextView
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.StartedApp
import com.zalmeno.bromleypermanence.databinding.DirectoryContactItemBinding
import com.zalmeno.bromleypermanence.databinding.FragmentDirectoryListBinding
import com.zalmeno.bromleypermanence.databinding.FragmentSurveyListBinding
import com.zalmeno.bromleypermanence.framework.presentation.directory.DirectoryHeaderItem
import com.zalmeno.bromleypermanence.framework.presentation.directory.DirectoryItem
import com.zalmeno.bromleypermanence.framework.presentation.surveys.SurveyAdapter
import com.xwray.groupie.GroupAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DirectoryAndSurveyScreensTest {

    // J27: the contacts are listed under their office; a tap shows that contact's details.
    @Test
    fun contactsAreGroupedAndATapShowsTheDetails() {
        val app = launchApp()
        app.signInAsBen()
        app.openTile("Directory", R.id.directoryListFragment)
        val screen = FragmentDirectoryListBinding.bind(app.screen.requireView())
        StartedApp.waitUntil("the contacts") { screen.directoryRecycler.count() == 3 }
        assertTrue((screen.directoryRecycler.adapter as GroupAdapter<*>).getItem(0) is DirectoryHeaderItem)

        screen.directoryRecycler.tapRow(2)
        assertEquals(View.VISIBLE, screen.contactDetailCv.visibility)
        // read in the card: the rows have views of the same ids, found first when bound now
        val card = screen.contactDetailCv
        assertEquals("Sam Okafor", card.findViewById<TextView>(R.id.contactNameHeader).text.toString())
        assertEquals("Support worker", card.findViewById<TextView>(R.id.contactTitle).text.toString())

        // a row bound with no theme (one not loaded yet) still shows its own contact, not the row's last one
        val row = DirectoryContactItemBinding.bind(screen.directoryRecycler.scrolledTo(1))
        val other = ((screen.directoryRecycler.adapter as GroupAdapter<*>).getItem(2) as DirectoryItem).contact
        DirectoryItem(other, null).bind(row, 1)
        assertEquals(other?.name, row.contactNameHeader.text.toString())
    }

    // J28: the surveys for the user's role are listed; taking one opens its page.
    @Test
    fun theRolesSurveysAreListedAndOneOpens() {
        val app = launchApp()
        app.signInAsBen()
        app.openTile("Survey", R.id.surveyListFragment)
        val list = FragmentSurveyListBinding.bind(app.screen.requireView()).surveyListRecycler
        StartedApp.waitUntil("the surveys") { list.count() == 2 }
        list.scrollToPosition(0)
        StartedApp.waitUntil("the first survey") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.idView(R.id.takeSurveyBtn).performClick()
        app.waitForScreen(R.id.webViewFragment)
        assertTrue(app.screen.requireArguments().getString("URL")!!.startsWith("https://blob.storage.example/surveys/"))

        // with no theme the rows still show the surveys' names
        val surveys = app.activity.getOrganisationSurveys()!!.filterNotNull()
        val plain = SurveyAdapter(null, surveys, null)
        val holder = plain.onCreateViewHolder(list, 0).also { plain.onBindViewHolder(it, 0) }
        assertEquals(surveys[0].name, holder.itemView.findViewById<TextView>(R.id.surveyName).text.toString())
    }
}
