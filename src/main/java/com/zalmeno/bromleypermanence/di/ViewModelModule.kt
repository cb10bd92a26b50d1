/*
 * Supplies the app's ViewModelProvider.Factory through Dagger. The one provider function takes
 * every interactor, model factory and the SharedPreferences pair from the graph and passes them
 * straight into ViewModelFactory. Adding a dependency to ViewModelFactory therefore means adding a
 * matching parameter here and passing it at the same position.
 */
package com.zalmeno.bromleypermanence.di

import android.content.SharedPreferences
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
import com.zalmeno.bromleypermanence.framework.presentation.common.ViewModelFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlin.jvm.JvmStatic

@Module
object ViewModelModule {

    @Provides
    @Singleton
    @JvmStatic
    fun provideViewModelFactory(
        digitalTestsInteractors: DigitalTestsInteractors,
        digitalTestsFactory: DigitalTestsFactory,
        editor: SharedPreferences.Editor,
        htmlInteractors: HtmlInteractors,
        organisationInteractors: OrganisationInteractors,
        rssFactory: RssFactory,
        rssInteractors: RssInteractors,
        sharedPreferences: SharedPreferences,
        supportFactory: SupportFactory,
        supportInteractors: SupportInteractors,
        videoAlertsInteractors: VideoAlertsInteractors,
        userFactory: UserFactory,
        userInteractors: UserInteractors,
        consolidatedFeedInteractors: ConsolidatedFeedInteractors
    ): ViewModelProvider.Factory {
        // Arguments are passed by position, so this order must follow ViewModelFactory's
        // constructor; the result is returned as ViewModelProvider.Factory, so callers depend only
        // on that interface.
        return ViewModelFactory(
            digitalTestsInteractors,
            digitalTestsFactory,
            editor,
            htmlInteractors,
            organisationInteractors,
            rssFactory,
            rssInteractors,
            sharedPreferences,
            supportFactory,
            supportInteractors,
            videoAlertsInteractors,
            userFactory,
            userInteractors,
            consolidatedFeedInteractors
        )
    }
}
