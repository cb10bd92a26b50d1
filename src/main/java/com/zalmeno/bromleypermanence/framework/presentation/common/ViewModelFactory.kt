/*
 * Builds every presentation ViewModel for ViewModelProvider and passes each one the interactors
 * and model factories it needs. The one injected ViewModelFactory holds all of these dependencies.
 * create picks a constructor by comparing the requested class, so the ViewModels it makes share
 * the same interactor instances; for example, htmlInteractors goes to MainViewModel,
 * SearchViewModel and UserViewModel. A class that no branch names ends in an
 * IllegalArgumentException, so adding a ViewModel means adding its branch here and adding any new
 * dependency to the constructor.
 */
package com.zalmeno.bromleypermanence.framework.presentation.common

import android.content.SharedPreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsFactory
import com.zalmeno.bromleypermanence.business.domain.model.rss.RssFactory
import com.zalmeno.bromleypermanence.business.domain.model.support.SupportFactory
import com.zalmeno.bromleypermanence.business.domain.model.user.UserFactory
import com.zalmeno.bromleypermanence.business.interactors.consolidatedfeed.ConsolidatedFeedInteractors
import com.zalmeno.bromleypermanence.business.interactors.digitaltest.DigitalTestsInteractors
import com.zalmeno.bromleypermanence.business.interactors.html.HtmlInteractors
import com.zalmeno.bromleypermanence.business.interactors.organisation.OrganisationInteractors
import com.zalmeno.bromleypermanence.business.interactors.rss.RssInteractors
import com.zalmeno.bromleypermanence.business.interactors.support.SupportInteractors
import com.zalmeno.bromleypermanence.business.interactors.user.UserInteractors
import com.zalmeno.bromleypermanence.business.interactors.videoalerts.VideoAlertsInteractors
import com.zalmeno.bromleypermanence.framework.presentation.consolidatedfeed.ConsolidatedFeedViewModel
import com.zalmeno.bromleypermanence.framework.presentation.courses.CourseContentPageHostViewModel
import com.zalmeno.bromleypermanence.framework.presentation.courses.CoursesViewModel
import com.zalmeno.bromleypermanence.framework.presentation.digitaltest.DigitalTestsViewModel
import com.zalmeno.bromleypermanence.framework.presentation.directory.DirectoryListViewModel
import com.zalmeno.bromleypermanence.framework.presentation.homepage.SharedViewModel
import com.zalmeno.bromleypermanence.framework.presentation.main.MainViewModel
import com.zalmeno.bromleypermanence.framework.presentation.rss.RssViewModel
import com.zalmeno.bromleypermanence.framework.presentation.search.SearchViewModel
import com.zalmeno.bromleypermanence.framework.presentation.support.SupportViewModel
import com.zalmeno.bromleypermanence.framework.presentation.user.UserViewModel
import com.zalmeno.bromleypermanence.framework.presentation.videoalerts.VideoAlertsViewModel

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, so one instance and one set of injected dependencies serve every screen
 * that asks for a ViewModel through it.
 */
@Singleton
class ViewModelFactory @Inject constructor(
    private val digitalTestsInteractors: DigitalTestsInteractors,
    private val digitalTestsFactory: DigitalTestsFactory,
    private val editor: SharedPreferences.Editor,
    private val htmlInteractors: HtmlInteractors,
    private val organisationInteractors: OrganisationInteractors,
    private val rssFactory: RssFactory,
    private val rssInteractors: RssInteractors,
    private val sharedPreferences: SharedPreferences,
    private val supportFactory: SupportFactory,
    private val supportInteractors: SupportInteractors,
    private val videoAlertsInteractors: VideoAlertsInteractors,
    private val userFactory: UserFactory,
    private val userInteractors: UserInteractors,
    private val consolidatedFeedInteractors: ConsolidatedFeedInteractors
): ViewModelProvider.Factory {

    /**
     * Each call returns a new ViewModel, and keeping one instance per owner is left to
     * ViewModelProvider. The unchecked cast to T holds because a branch runs only when modelClass
     * is exactly the class that branch builds.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matching uses class equality rather than isAssignableFrom, so a subclass of one of these
        // ViewModels is not recognised and falls through to the else branch.
        return when {
            // ConsolidatedFeedViewModel
            modelClass == ConsolidatedFeedViewModel::class.java -> {
                ConsolidatedFeedViewModel(
                    consolidatedFeedInteractors
                ) as T
            }
            // CourseContentPageHostViewModel
            modelClass == CourseContentPageHostViewModel::class.java -> {
                // CourseContentPageHostViewModel, CoursesViewModel, DirectoryListViewModel and
                // SharedViewModel take no dependencies and are built with empty constructors.
                CourseContentPageHostViewModel() as T
            }
            // CoursesViewModel
            modelClass == CoursesViewModel::class.java -> {
                CoursesViewModel() as T
            }
            // DigitalTestsViewModel
            modelClass == DigitalTestsViewModel::class.java -> {
                // Receives the same digitalTestsInteractors instance that UserViewModel gets
                // further down.
                DigitalTestsViewModel(
                    digitalTestsFactory,
                    digitalTestsInteractors
                ) as T
            }
            // DirectoryListViewModel
            modelClass == DirectoryListViewModel::class.java -> {
                DirectoryListViewModel() as T
            }
            // MainViewModel
            modelClass == MainViewModel::class.java -> {
                MainViewModel(
                    htmlInteractors,
                    organisationInteractors
                ) as T
            }
            // RssViewModel
            modelClass == RssViewModel::class.java -> {
                RssViewModel(
                    rssInteractors,
                    rssFactory
                ) as T
            }
            // SearchViewModel
            modelClass == SearchViewModel::class.java -> {
                SearchViewModel(
                    htmlInteractors
                ) as T
            }
            // SharedViewModel
            modelClass == SharedViewModel::class.java -> {
                SharedViewModel() as T
            }
            // SupportViewModel
            modelClass == SupportViewModel::class.java -> {
                SupportViewModel(
                    supportFactory,
                    supportInteractors
                ) as T
            }
            // UserViewModel
            modelClass == UserViewModel::class.java -> {
                // Takes dependencies from three areas: user, digital tests and HTML. Arguments are
                // positional and their types differ, so a change to the constructor's order shows
                // up as a compile error here.
                UserViewModel(
                    userInteractors,
                    userFactory,
                    digitalTestsInteractors,
                    htmlInteractors
                ) as T
            }
            // VideoAlertsViewModel
            modelClass == VideoAlertsViewModel::class.java -> {
                VideoAlertsViewModel(
                    videoAlertsInteractors
                ) as T
            }
            else -> {
                // Reached for any class not listed above; the message includes the class so the
                // failing request can be identified.
                throw IllegalArgumentException("unknown model class $modelClass")
            }
        }
    }
}
