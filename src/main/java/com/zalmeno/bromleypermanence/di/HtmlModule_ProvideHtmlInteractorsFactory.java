/*
 * Assembles HtmlInteractors, where the cache data source, the network data source and the
 * HtmlFactory come together. Each get() resolves those three from their providers and passes them
 * to HtmlModule.provideHtmlInteractors. When the providers are bound to the other HtmlModule
 * factories, a single get() here sets off the whole chain of lookups below it, down through the
 * DAO and mapper on one side and the Retrofit and API on the other.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.data.cache.abstraction.html.HtmlCacheDataSource;
import com.zalmeno.bromleypermanence.business.data.network.abstraction.html.HtmlNetworkDataSource;
import com.zalmeno.bromleypermanence.business.domain.model.html.HtmlFactory;
import com.zalmeno.bromleypermanence.business.interactors.html.HtmlInteractors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HtmlModule_ProvideHtmlInteractorsFactory implements Factory<HtmlInteractors> {
  private final Provider<HtmlCacheDataSource> cacheDataSourceProvider;

  private final Provider<HtmlNetworkDataSource> networkDataSourceProvider;

  private final Provider<HtmlFactory> factoryProvider;

  public HtmlModule_ProvideHtmlInteractorsFactory(
      Provider<HtmlCacheDataSource> cacheDataSourceProvider,
      Provider<HtmlNetworkDataSource> networkDataSourceProvider,
      Provider<HtmlFactory> factoryProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HtmlInteractors get() {
    // The providers are asked left to right: cache, then network, then factory. An exception from
    // the cache side means the network side is never resolved.
    return provideHtmlInteractors(cacheDataSourceProvider.get(), networkDataSourceProvider.get(), factoryProvider.get());
  }

  public static HtmlModule_ProvideHtmlInteractorsFactory create(
      Provider<HtmlCacheDataSource> cacheDataSourceProvider,
      Provider<HtmlNetworkDataSource> networkDataSourceProvider,
      Provider<HtmlFactory> factoryProvider) {
    return new HtmlModule_ProvideHtmlInteractorsFactory(cacheDataSourceProvider, networkDataSourceProvider, factoryProvider);
  }

  public static HtmlInteractors provideHtmlInteractors(HtmlCacheDataSource cacheDataSource,
      HtmlNetworkDataSource networkDataSource, HtmlFactory factory) {
    // checkNotNullFromProvides turns a null HtmlInteractors from the module into a
    // NullPointerException before it can reach any caller.
    return Preconditions.checkNotNullFromProvides(HtmlModule.provideHtmlInteractors(cacheDataSource, networkDataSource, factory));
  }
}
