/*
 * Produces a DigitalTestCacheDataSource from a DigitalTestDaoService supplied by a provider. get()
 * resolves the service and passes it to DigitalTestsModule. Callers holding a service can call the
 * static provide method directly.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.data.cache.abstraction.digitaltests.DigitalTestCacheDataSource;
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.digitaltests.DigitalTestDaoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DigitalTestsModule_ProvideDigitalTestsCacheDataSourceFactory implements Factory<DigitalTestCacheDataSource> {
  /**
   * Resolved on every get(). Whether the DAO service is shared depends on this provider, not on
   * this factory.
   */
  private final Provider<DigitalTestDaoService> digitalTestDaoServiceProvider;

  public DigitalTestsModule_ProvideDigitalTestsCacheDataSourceFactory(
      Provider<DigitalTestDaoService> digitalTestDaoServiceProvider) {
    this.digitalTestDaoServiceProvider = digitalTestDaoServiceProvider;
  }

  @Override
  public DigitalTestCacheDataSource get() {
    // No instance is kept, so each call reaches the module again.
    return provideDigitalTestsCacheDataSource(digitalTestDaoServiceProvider.get());
  }

  public static DigitalTestsModule_ProvideDigitalTestsCacheDataSourceFactory create(
      Provider<DigitalTestDaoService> digitalTestDaoServiceProvider) {
    return new DigitalTestsModule_ProvideDigitalTestsCacheDataSourceFactory(digitalTestDaoServiceProvider);
  }

  public static DigitalTestCacheDataSource provideDigitalTestsCacheDataSource(
      DigitalTestDaoService digitalTestDaoService) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of letting it through.
    return Preconditions.checkNotNullFromProvides(DigitalTestsModule.provideDigitalTestsCacheDataSource(digitalTestDaoService));
  }
}
