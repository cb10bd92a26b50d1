/*
 * Supplies a FragmentFactory by taking five dependencies from their providers and handing them to
 * FragmentFactoryModule.provideFragmentFactory. Only the providers are stored, so nothing is
 * resolved until get() runs, and each get() asks every provider again before calling the module
 * method. The static provideFragmentFactory lets a caller that already holds the five values skip
 * the providers. Both paths reject a null result.
 */
package com.zalmeno.bromleypermanence.di;

import android.os.Bundle;

import androidx.fragment.app.FragmentFactory;
import androidx.lifecycle.ViewModelProvider;

import com.zalmeno.bromleypermanence.business.domain.util.DateUtil;
import com.zalmeno.bromleypermanence.notifications.FirebaseTopicManager;
import com.zalmeno.bromleypermanence.util.tilemenuhelpers.TileNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentFactoryModule_ProvideFragmentFactoryFactory implements Factory<FragmentFactory> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  // The Bundle is just another provided dependency, so which Bundle arrives is decided where its
  // provider is bound, not here.
  private final Provider<Bundle> bundleProvider;

  private final Provider<TileNavigator> tileNavigatorProvider;

  private final Provider<FirebaseTopicManager> firebaseTopicManagerProvider;

  public FragmentFactoryModule_ProvideFragmentFactoryFactory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DateUtil> dateUtilProvider, Provider<Bundle> bundleProvider,
      Provider<TileNavigator> tileNavigatorProvider,
      Provider<FirebaseTopicManager> firebaseTopicManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.bundleProvider = bundleProvider;
    this.tileNavigatorProvider = tileNavigatorProvider;
    this.firebaseTopicManagerProvider = firebaseTopicManagerProvider;
  }

  @Override
  public FragmentFactory get() {
    // Java evaluates the arguments left to right, so the providers are asked in this order: view
    // model factory, date util, bundle, tile navigator, topic manager. If one throws, the later
    // providers are never asked.
    return provideFragmentFactory(viewModelFactoryProvider.get(), dateUtilProvider.get(), bundleProvider.get(), tileNavigatorProvider.get(), firebaseTopicManagerProvider.get());
  }

  public static FragmentFactoryModule_ProvideFragmentFactoryFactory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DateUtil> dateUtilProvider, Provider<Bundle> bundleProvider,
      Provider<TileNavigator> tileNavigatorProvider,
      Provider<FirebaseTopicManager> firebaseTopicManagerProvider) {
    return new FragmentFactoryModule_ProvideFragmentFactoryFactory(viewModelFactoryProvider, dateUtilProvider, bundleProvider, tileNavigatorProvider, firebaseTopicManagerProvider);
  }

  public static FragmentFactory provideFragmentFactory(
      ViewModelProvider.Factory viewModelFactory, DateUtil dateUtil, Bundle bundle,
      TileNavigator tileNavigator, FirebaseTopicManager firebaseTopicManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null FragmentFactory never reaches the caller.
    return Preconditions.checkNotNullFromProvides(FragmentFactoryModule.provideFragmentFactory(viewModelFactory, dateUtil, bundle, tileNavigator, firebaseTopicManager));
  }
}
