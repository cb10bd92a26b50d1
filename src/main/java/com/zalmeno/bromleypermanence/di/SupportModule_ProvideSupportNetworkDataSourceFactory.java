/*
 * Wraps a SupportRetrofitService from its provider into a SupportNetworkDataSource via
 * SupportModule.provideSupportNetworkDataSource, refusing null; it sits between the
 * Retrofit-service factory and the support interactors.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.data.network.abstraction.support.SupportNetworkDataSource;
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.support.SupportRetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportModule_ProvideSupportNetworkDataSourceFactory implements Factory<SupportNetworkDataSource> {
  /**
   * Each get() resolves this provider, which itself reaches down to SupportApi and the network
   * mapper.
   */
  private final Provider<SupportRetrofitService> retrofitServiceProvider;

  public SupportModule_ProvideSupportNetworkDataSourceFactory(
      Provider<SupportRetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public SupportNetworkDataSource get() {
    return provideSupportNetworkDataSource(retrofitServiceProvider.get());
  }

  public static SupportModule_ProvideSupportNetworkDataSourceFactory create(
      Provider<SupportRetrofitService> retrofitServiceProvider) {
    return new SupportModule_ProvideSupportNetworkDataSourceFactory(retrofitServiceProvider);
  }

  /**
   * Static path taking the service directly; a null module result throws NullPointerException.
   */
  public static SupportNetworkDataSource provideSupportNetworkDataSource(
      SupportRetrofitService retrofitService) {
    return Preconditions.checkNotNullFromProvides(SupportModule.provideSupportNetworkDataSource(retrofitService));
  }
}
