/*
 * Supplies a SharedPreferences object by taking a BaseApplication from its provider and handing it
 * to ProductionModule.provideSharedPreferences, rejecting a null result.
 */
package com.zalmeno.bromleypermanence.di;

import android.content.SharedPreferences;

import com.zalmeno.bromleypermanence.framework.presentation.BaseApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductionModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  /**
   * Read on every get() call, so the application object comes from whatever binding backs this
   * provider.
   */
  private final Provider<BaseApplication> applicationProvider;

  public ProductionModule_ProvideSharedPreferencesFactory(
      Provider<BaseApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(applicationProvider.get());
  }

  public static ProductionModule_ProvideSharedPreferencesFactory create(
      Provider<BaseApplication> applicationProvider) {
    return new ProductionModule_ProvideSharedPreferencesFactory(applicationProvider);
  }

  /**
   * Static path that skips the provider; checkNotNullFromProvides throws NullPointerException when
   * the module method returns null.
   */
  public static SharedPreferences provideSharedPreferences(BaseApplication application) {
    return Preconditions.checkNotNullFromProvides(ProductionModule.provideSharedPreferences(application));
  }
}
