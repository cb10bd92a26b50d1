/*
 * Creates the RssNetworkDataSource from an RssRetrofitService and an RssNetworkMapper, each pulled
 * from its own provider and passed to RssModule.provideRssNetworkDataSource. The Retrofit service
 * is itself built from RssApi, so this class joins the HTTP side to the mapping step and feeds the
 * RSS interactors.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.data.network.abstraction.rss.RssNetworkDataSource;
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.rss.RssRetrofitService;
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.rss.RssNetworkMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RssModule_ProvideRssNetworkDataSourceFactory implements Factory<RssNetworkDataSource> {
  /**
   * Supplies the service produced from RssApi by the RSS Retrofit-service factory.
   */
  private final Provider<RssRetrofitService> rssRetrofitServiceProvider;

  /**
   * Supplies the mapper, which needs no dependencies and whose factory is a shared single
   * instance.
   */
  private final Provider<RssNetworkMapper> rssNetworkMapperProvider;

  public RssModule_ProvideRssNetworkDataSourceFactory(
      Provider<RssRetrofitService> rssRetrofitServiceProvider,
      Provider<RssNetworkMapper> rssNetworkMapperProvider) {
    this.rssRetrofitServiceProvider = rssRetrofitServiceProvider;
    this.rssNetworkMapperProvider = rssNetworkMapperProvider;
  }

  @Override
  public RssNetworkDataSource get() {
    // The Retrofit service provider is resolved before the mapper provider, on every call.
    return provideRssNetworkDataSource(rssRetrofitServiceProvider.get(), rssNetworkMapperProvider.get());
  }

  public static RssModule_ProvideRssNetworkDataSourceFactory create(
      Provider<RssRetrofitService> rssRetrofitServiceProvider,
      Provider<RssNetworkMapper> rssNetworkMapperProvider) {
    return new RssModule_ProvideRssNetworkDataSourceFactory(rssRetrofitServiceProvider, rssNetworkMapperProvider);
  }

  /**
   * Null from the module method throws NullPointerException instead of reaching the data source's
   * users.
   */
  public static RssNetworkDataSource provideRssNetworkDataSource(
      RssRetrofitService rssRetrofitService, RssNetworkMapper rssNetworkMapper) {
    return Preconditions.checkNotNullFromProvides(RssModule.provideRssNetworkDataSource(rssRetrofitService, rssNetworkMapper));
  }
}
