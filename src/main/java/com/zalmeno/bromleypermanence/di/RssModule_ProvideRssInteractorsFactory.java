/*
 * Combines the RSS cache data source, network data source and RssFactory into RssInteractors via
 * RssModule.provideRssInteractors, so it is the top of the RSS chain shown here. Each get()
 * resolves all three providers, which in turn pull their own dependencies down to the DAO,
 * Retrofit and DateUtil, and the result is refused if null.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.data.cache.abstraction.rss.RssCacheDataSource;
import com.zalmeno.bromleypermanence.business.data.network.abstraction.rss.RssNetworkDataSource;
import com.zalmeno.bromleypermanence.business.domain.model.rss.RssFactory;
import com.zalmeno.bromleypermanence.business.interactors.rss.RssInteractors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RssModule_ProvideRssInteractorsFactory implements Factory<RssInteractors> {
  /**
   * Fed by the RSS cache-data-source factory when the graph wires the chain together.
   */
  private final Provider<RssCacheDataSource> cacheDataSourceProvider;

  /**
   * Fed by the RSS network-data-source factory, which combines the Retrofit service and network
   * mapper.
   */
  private final Provider<RssNetworkDataSource> networkDataSourceProvider;

  private final Provider<RssFactory> factoryProvider;

  public RssModule_ProvideRssInteractorsFactory(
      Provider<RssCacheDataSource> cacheDataSourceProvider,
      Provider<RssNetworkDataSource> networkDataSourceProvider,
      Provider<RssFactory> factoryProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RssInteractors get() {
    // Providers are queried left to right: cache source, then network source, then factory;
    // unscoped bindings mean each call builds a new dependency tree.
    return provideRssInteractors(cacheDataSourceProvider.get(), networkDataSourceProvider.get(), factoryProvider.get());
  }

  public static RssModule_ProvideRssInteractorsFactory create(
      Provider<RssCacheDataSource> cacheDataSourceProvider,
      Provider<RssNetworkDataSource> networkDataSourceProvider,
      Provider<RssFactory> factoryProvider) {
    return new RssModule_ProvideRssInteractorsFactory(cacheDataSourceProvider, networkDataSourceProvider, factoryProvider);
  }

  /**
   * A null from RssModule.provideRssInteractors makes checkNotNullFromProvides throw
   * NullPointerException.
   */
  public static RssInteractors provideRssInteractors(RssCacheDataSource cacheDataSource,
      RssNetworkDataSource networkDataSource, RssFactory factory) {
    return Preconditions.checkNotNullFromProvides(RssModule.provideRssInteractors(cacheDataSource, networkDataSource, factory));
  }
}
