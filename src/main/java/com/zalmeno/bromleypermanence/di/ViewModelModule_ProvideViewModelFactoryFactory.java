/*
 * Supplies the ViewModelProvider.Factory that Android's ViewModelProvider uses to create view
 * models. It draws on fourteen dependencies: interactors for digital tests, HTML, organisation,
 * RSS, support, video alerts, user and the consolidated feed; factories for digital tests, RSS,
 * support and users; and SharedPreferences with an Editor. All fourteen are held as providers and
 * resolved together only when get() runs, then passed in one fixed order to
 * ViewModelModule.provideViewModelFactory. Because each get() calls all fourteen provider get()
 * methods, any work those providers do takes place at that moment.
 */
package com.zalmeno.bromleypermanence.di;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsFactory;
import com.zalmeno.bromleypermanence.business.domain.model.rss.RssFactory;
import com.zalmeno.bromleypermanence.business.domain.model.support.SupportFactory;
import com.zalmeno.bromleypermanence.business.domain.model.user.UserFactory;
import com.zalmeno.bromleypermanence.business.interactors.consolidatedfeed.ConsolidatedFeedInteractors;
import com.zalmeno.bromleypermanence.business.interactors.digitaltest.DigitalTestsInteractors;
import com.zalmeno.bromleypermanence.business.interactors.html.HtmlInteractors;
import com.zalmeno.bromleypermanence.business.interactors.organisation.OrganisationInteractors;
import com.zalmeno.bromleypermanence.business.interactors.rss.RssInteractors;
import com.zalmeno.bromleypermanence.business.interactors.support.SupportInteractors;
import com.zalmeno.bromleypermanence.business.interactors.user.UserInteractors;
import com.zalmeno.bromleypermanence.business.interactors.videoalerts.VideoAlertsInteractors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Each field is a provider, not a value, so this object can exist before any of the fourteen
   * dependencies has been created.
   */
  private final Provider<DigitalTestsInteractors> digitalTestsInteractorsProvider;

  private final Provider<DigitalTestsFactory> digitalTestsFactoryProvider;

  /**
   * The Editor and the SharedPreferences come from separate providers, and nothing here ties the
   * editor to that preferences object; any such link is made by their own bindings.
   */
  private final Provider<SharedPreferences.Editor> editorProvider;

  private final Provider<HtmlInteractors> htmlInteractorsProvider;

  private final Provider<OrganisationInteractors> organisationInteractorsProvider;

  private final Provider<RssFactory> rssFactoryProvider;

  private final Provider<RssInteractors> rssInteractorsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SupportFactory> supportFactoryProvider;

  private final Provider<SupportInteractors> supportInteractorsProvider;

  /**
   * Field order follows the constructor parameters, which mix interactors, factories and
   * preferences; the video-alerts interactors sit between support and user, not next to the other
   * interactors.
   */
  private final Provider<VideoAlertsInteractors> videoAlertsInteractorsProvider;

  private final Provider<UserFactory> userFactoryProvider;

  private final Provider<UserInteractors> userInteractorsProvider;

  private final Provider<ConsolidatedFeedInteractors> consolidatedFeedInteractorsProvider;

  /**
   * Only stores the providers and calls none of them, so creating the factory does no work until
   * get().
   */
  public ViewModelModule_ProvideViewModelFactoryFactory(
      Provider<DigitalTestsInteractors> digitalTestsInteractorsProvider,
      Provider<DigitalTestsFactory> digitalTestsFactoryProvider,
      Provider<SharedPreferences.Editor> editorProvider,
      Provider<HtmlInteractors> htmlInteractorsProvider,
      Provider<OrganisationInteractors> organisationInteractorsProvider,
      Provider<RssFactory> rssFactoryProvider, Provider<RssInteractors> rssInteractorsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SupportFactory> supportFactoryProvider,
      Provider<SupportInteractors> supportInteractorsProvider,
      Provider<VideoAlertsInteractors> videoAlertsInteractorsProvider,
      Provider<UserFactory> userFactoryProvider, Provider<UserInteractors> userInteractorsProvider,
      Provider<ConsolidatedFeedInteractors> consolidatedFeedInteractorsProvider) {
    this.digitalTestsInteractorsProvider = digitalTestsInteractorsProvider;
    this.digitalTestsFactoryProvider = digitalTestsFactoryProvider;
    this.editorProvider = editorProvider;
    this.htmlInteractorsProvider = htmlInteractorsProvider;
    this.organisationInteractorsProvider = organisationInteractorsProvider;
    this.rssFactoryProvider = rssFactoryProvider;
    this.rssInteractorsProvider = rssInteractorsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.supportFactoryProvider = supportFactoryProvider;
    this.supportInteractorsProvider = supportInteractorsProvider;
    this.videoAlertsInteractorsProvider = videoAlertsInteractorsProvider;
    this.userFactoryProvider = userFactoryProvider;
    this.userInteractorsProvider = userInteractorsProvider;
    this.consolidatedFeedInteractorsProvider = consolidatedFeedInteractorsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The fourteen get() calls run left to right, so provider side effects happen in this order.
    // All fourteen parameter types differ, so a misplaced argument fails to compile instead of
    // passing the wrong object.
    return provideViewModelFactory(digitalTestsInteractorsProvider.get(), digitalTestsFactoryProvider.get(), editorProvider.get(), htmlInteractorsProvider.get(), organisationInteractorsProvider.get(), rssFactoryProvider.get(), rssInteractorsProvider.get(), sharedPreferencesProvider.get(), supportFactoryProvider.get(), supportInteractorsProvider.get(), videoAlertsInteractorsProvider.get(), userFactoryProvider.get(), userInteractorsProvider.get(), consolidatedFeedInteractorsProvider.get());
  }

  /**
   * Makes a fresh factory per call because each instance holds the fourteen providers it was
   * given, unlike the no-argument factories that share one instance.
   */
  public static ViewModelModule_ProvideViewModelFactoryFactory create(
      Provider<DigitalTestsInteractors> digitalTestsInteractorsProvider,
      Provider<DigitalTestsFactory> digitalTestsFactoryProvider,
      Provider<SharedPreferences.Editor> editorProvider,
      Provider<HtmlInteractors> htmlInteractorsProvider,
      Provider<OrganisationInteractors> organisationInteractorsProvider,
      Provider<RssFactory> rssFactoryProvider, Provider<RssInteractors> rssInteractorsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SupportFactory> supportFactoryProvider,
      Provider<SupportInteractors> supportInteractorsProvider,
      Provider<VideoAlertsInteractors> videoAlertsInteractorsProvider,
      Provider<UserFactory> userFactoryProvider, Provider<UserInteractors> userInteractorsProvider,
      Provider<ConsolidatedFeedInteractors> consolidatedFeedInteractorsProvider) {
    return new ViewModelModule_ProvideViewModelFactoryFactory(digitalTestsInteractorsProvider, digitalTestsFactoryProvider, editorProvider, htmlInteractorsProvider, organisationInteractorsProvider, rssFactoryProvider, rssInteractorsProvider, sharedPreferencesProvider, supportFactoryProvider, supportInteractorsProvider, videoAlertsInteractorsProvider, userFactoryProvider, userInteractorsProvider, consolidatedFeedInteractorsProvider);
  }

  /**
   * Usable directly with resolved values. A null return from
   * ViewModelModule.provideViewModelFactory becomes a NullPointerException, so ViewModelProvider
   * never receives a null factory.
   */
  public static ViewModelProvider.Factory provideViewModelFactory(
      DigitalTestsInteractors digitalTestsInteractors, DigitalTestsFactory digitalTestsFactory,
      SharedPreferences.Editor editor, HtmlInteractors htmlInteractors,
      OrganisationInteractors organisationInteractors, RssFactory rssFactory,
      RssInteractors rssInteractors, SharedPreferences sharedPreferences,
      SupportFactory supportFactory, SupportInteractors supportInteractors,
      VideoAlertsInteractors videoAlertsInteractors, UserFactory userFactory,
      UserInteractors userInteractors, ConsolidatedFeedInteractors consolidatedFeedInteractors) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.provideViewModelFactory(digitalTestsInteractors, digitalTestsFactory, editor, htmlInteractors, organisationInteractors, rssFactory, rssInteractors, sharedPreferences, supportFactory, supportInteractors, videoAlertsInteractors, userFactory, userInteractors, consolidatedFeedInteractors));
  }
}
