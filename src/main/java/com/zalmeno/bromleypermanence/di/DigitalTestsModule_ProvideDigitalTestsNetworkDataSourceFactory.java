/*
 * Produces a DigitalTestsNetworkDataSource from a DigitalTestsRetrofitService. get() resolves the
 * service through its provider and hands it to DigitalTestsModule. The static provide method
 * serves callers that already have the service.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.data.network.abstraction.digitaltests.DigitalTestsNetworkDataSource;
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.digitaltests.DigitalTestsRetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DigitalTestsModule_ProvideDigitalTestsNetworkDataSourceFactory implements Factory<DigitalTestsNetworkDataSource> {
  /**
   * Queried on each get(), so this factory never holds the retrofit service itself.
   */
  private final Provider<DigitalTestsRetrofitService> retrofitServiceProvider;

  public DigitalTestsModule_ProvideDigitalTestsNetworkDataSourceFactory(
      Provider<DigitalTestsRetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public DigitalTestsNetworkDataSource get() {
    // Each call resolves the service and then asks the module for a data source, with no caching.
    return provideDigitalTestsNetworkDataSource(retrofitServiceProvider.get());
  }

  public static DigitalTestsModule_ProvideDigitalTestsNetworkDataSourceFactory create(
      Provider<DigitalTestsRetrofitService> retrofitServiceProvider) {
    return new DigitalTestsModule_ProvideDigitalTestsNetworkDataSourceFactory(retrofitServiceProvider);
  }

  public static DigitalTestsNetworkDataSource provideDigitalTestsNetworkDataSource(
      DigitalTestsRetrofitService retrofitService) {
    // A null data source from the module is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(DigitalTestsModule.provideDigitalTestsNetworkDataSource(retrofitService));
  }
}
