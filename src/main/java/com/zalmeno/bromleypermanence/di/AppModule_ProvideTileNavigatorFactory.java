/*
 * Injection factory for TileNavigator: on each get() it pulls a Bundle and the BaseApplication
 * from their providers and passes both to AppModule.provideTileNavigator. create stores the
 * providers, and provideTileNavigator calls the module directly and rejects a null result.
 */
package com.zalmeno.bromleypermanence.di;

import android.os.Bundle;

import com.zalmeno.bromleypermanence.framework.presentation.BaseApplication;
import com.zalmeno.bromleypermanence.util.tilemenuhelpers.TileNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTileNavigatorFactory implements Factory<TileNavigator> {
  private final Provider<Bundle> bundleProvider;

  private final Provider<BaseApplication> applicationProvider;

  public AppModule_ProvideTileNavigatorFactory(Provider<Bundle> bundleProvider,
      Provider<BaseApplication> applicationProvider) {
    this.bundleProvider = bundleProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TileNavigator get() {
    // Both dependencies are fetched on every call; nothing is cached in this factory.
    return provideTileNavigator(bundleProvider.get(), applicationProvider.get());
  }

  public static AppModule_ProvideTileNavigatorFactory create(Provider<Bundle> bundleProvider,
      Provider<BaseApplication> applicationProvider) {
    return new AppModule_ProvideTileNavigatorFactory(bundleProvider, applicationProvider);
  }

  /**
   * Throws NullPointerException instead of injecting a null TileNavigator.
   */
  public static TileNavigator provideTileNavigator(Bundle bundle, BaseApplication application) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideTileNavigator(bundle, application));
  }
}
