/*
 * Combines the support cache data source, network data source and SupportFactory into
 * SupportInteractors via SupportModule.provideSupportInteractors, making it the top of the support
 * chain shown here. Every get() resolves all three providers, which pull their own inputs down to
 * the DAO, Retrofit and DateUtil, and a null result is refused.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.data.cache.abstraction.support.SupportCacheDataSource;
import com.zalmeno.bromleypermanence.business.data.network.abstraction.support.SupportNetworkDataSource;
import com.zalmeno.bromleypermanence.business.domain.model.support.SupportFactory;
import com.zalmeno.bromleypermanence.business.interactors.support.SupportInteractors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportModule_ProvideSupportInteractorsFactory implements Factory<SupportInteractors> {
  /**
   * Fed by the support cache-data-source factory, which wraps the DAO service.
   */
  private final Provider<SupportCacheDataSource> cacheDataSourceProvider;

  /**
   * Fed by the support network-data-source factory, which wraps the Retrofit service.
   */
  private final Provider<SupportNetworkDataSource> networkDataSourceProvider;

  /**
   * Fed by the support factory provider, which is built from DateUtil.
   */
  private final Provider<SupportFactory> factoryProvider;

  public SupportModule_ProvideSupportInteractorsFactory(
      Provider<SupportCacheDataSource> cacheDataSourceProvider,
      Provider<SupportNetworkDataSource> networkDataSourceProvider,
      Provider<SupportFactory> factoryProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SupportInteractors get() {
    // Providers are queried left to right: cache source, network source, then factory; unscoped
    // bindings yield a new dependency tree per call.
    return provideSupportInteractors(cacheDataSourceProvider.get(), networkDataSourceProvider.get(), factoryProvider.get());
  }

  public static SupportModule_ProvideSupportInteractorsFactory create(
      Provider<SupportCacheDataSource> cacheDataSourceProvider,
      Provider<SupportNetworkDataSource> networkDataSourceProvider,
      Provider<SupportFactory> factoryProvider) {
    return new SupportModule_ProvideSupportInteractorsFactory(cacheDataSourceProvider, networkDataSourceProvider, factoryProvider);
  }

  /**
   * A null from SupportModule.provideSupportInteractors makes checkNotNullFromProvides throw
   * NullPointerException.
   */
  public static SupportInteractors provideSupportInteractors(SupportCacheDataSource cacheDataSource,
      SupportNetworkDataSource networkDataSource, SupportFactory factory) {
    return Preconditions.checkNotNullFromProvides(SupportModule.provideSupportInteractors(cacheDataSource, networkDataSource, factory));
  }
}
