/*
 * Supplies a SharedPreferencesManager by pulling a BaseApplication from its provider and passing
 * it to ProductionModule.provideSharedPreferencesManager, with a null result refused.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.presentation.BaseApplication;
import com.zalmeno.bromleypermanence.util.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductionModule_ProvideSharedPreferencesManagerFactory implements Factory<SharedPreferencesManager> {
  /**
   * Queried afresh each time get() runs; nothing here caches either the application or the manager
   * built from it.
   */
  private final Provider<BaseApplication> applicationProvider;

  public ProductionModule_ProvideSharedPreferencesManagerFactory(
      Provider<BaseApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferencesManager get() {
    return provideSharedPreferencesManager(applicationProvider.get());
  }

  public static ProductionModule_ProvideSharedPreferencesManagerFactory create(
      Provider<BaseApplication> applicationProvider) {
    return new ProductionModule_ProvideSharedPreferencesManagerFactory(applicationProvider);
  }

  /**
   * Callable directly with an application in hand; a null from the module method raises
   * NullPointerException through checkNotNullFromProvides.
   */
  public static SharedPreferencesManager provideSharedPreferencesManager(
      BaseApplication application) {
    return Preconditions.checkNotNullFromProvides(ProductionModule.provideSharedPreferencesManager(application));
  }
}
