/*
 * Dagger's member injector for SupportCacheToNetworkWorker. It keeps one provider per dependency,
 * and in injectMembers it takes a value from each and writes it straight into the worker's fields.
 * The static inject methods each set a single field and can be called on their own, so the fields
 * they assign must be visible from this package.
 */
package com.zalmeno.bromleypermanence.framework.presentation.support;

import com.zalmeno.bromleypermanence.business.data.cache.abstraction.support.SupportCacheDataSource;
import com.zalmeno.bromleypermanence.business.data.network.abstraction.support.SupportNetworkDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportCacheToNetworkWorker_MembersInjector implements MembersInjector<SupportCacheToNetworkWorker> {
  private final Provider<SupportNetworkDataSource> supportNetworkDataSourceProvider;

  private final Provider<SupportCacheDataSource> supportCacheDataSourceProvider;

  public SupportCacheToNetworkWorker_MembersInjector(
      Provider<SupportNetworkDataSource> supportNetworkDataSourceProvider,
      Provider<SupportCacheDataSource> supportCacheDataSourceProvider) {
    this.supportNetworkDataSourceProvider = supportNetworkDataSourceProvider;
    this.supportCacheDataSourceProvider = supportCacheDataSourceProvider;
  }

  public static MembersInjector<SupportCacheToNetworkWorker> create(
      Provider<SupportNetworkDataSource> supportNetworkDataSourceProvider,
      Provider<SupportCacheDataSource> supportCacheDataSourceProvider) {
    // Same as the constructor, with a new injector on each call.
    return new SupportCacheToNetworkWorker_MembersInjector(supportNetworkDataSourceProvider, supportCacheDataSourceProvider);
  }

  @Override
  public void injectMembers(SupportCacheToNetworkWorker instance) {
    // get() is called on every injection, so whether workers share a data source depends on how
    // the provider is bound.
    injectSupportNetworkDataSource(instance, supportNetworkDataSourceProvider.get());
    injectSupportCacheDataSource(instance, supportCacheDataSourceProvider.get());
  }

  public static void injectSupportNetworkDataSource(SupportCacheToNetworkWorker instance,
      SupportNetworkDataSource supportNetworkDataSource) {
    instance.supportNetworkDataSource = supportNetworkDataSource;
  }

  public static void injectSupportCacheDataSource(SupportCacheToNetworkWorker instance,
      SupportCacheDataSource supportCacheDataSource) {
    instance.supportCacheDataSource = supportCacheDataSource;
  }
}
