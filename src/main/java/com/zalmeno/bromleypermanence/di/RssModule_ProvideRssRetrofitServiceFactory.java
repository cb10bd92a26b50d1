/*
 * Wraps an RssApi, taken from its provider, into an RssRetrofitService via
 * RssModule.provideRssRetrofitService, refusing null.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.rss.RssRetrofitService;
import com.zalmeno.bromleypermanence.framework.datasource.network.api.rss.RssApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RssModule_ProvideRssRetrofitServiceFactory implements Factory<RssRetrofitService> {
  /**
   * The RssApi is itself produced from Retrofit, so each get() here resolves that chain again
   * unless bindings are scoped.
   */
  private final Provider<RssApi> rssApiProvider;

  public RssModule_ProvideRssRetrofitServiceFactory(Provider<RssApi> rssApiProvider) {
    this.rssApiProvider = rssApiProvider;
  }

  @Override
  public RssRetrofitService get() {
    return provideRssRetrofitService(rssApiProvider.get());
  }

  public static RssModule_ProvideRssRetrofitServiceFactory create(Provider<RssApi> rssApiProvider) {
    return new RssModule_ProvideRssRetrofitServiceFactory(rssApiProvider);
  }

  /**
   * Static path for callers holding an RssApi; a null module result throws NullPointerException
   * via checkNotNullFromProvides.
   */
  public static RssRetrofitService provideRssRetrofitService(RssApi rssApi) {
    return Preconditions.checkNotNullFromProvides(RssModule.provideRssRetrofitService(rssApi));
  }
}
