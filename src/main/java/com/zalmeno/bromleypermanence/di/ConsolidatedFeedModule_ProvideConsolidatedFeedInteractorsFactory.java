/*
 * Assembles ConsolidatedFeedInteractors from three inputs: a network data source, a cache data
 * source and a ConsolidatedFeedFactory. Each input comes from its own provider, resolved fresh on
 * every get(). The static provide method passes the three to ConsolidatedFeedModule and rejects a
 * null result. Callers holding the three objects can call that method directly and bypass the
 * providers.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.data.cache.abstraction.consolidatedfeed.ConsolidatedFeedDataCacheSource;
import com.zalmeno.bromleypermanence.business.data.network.abstraction.consolidatedfeed.ConsolidatedFeedNetworkDataSource;
import com.zalmeno.bromleypermanence.business.domain.model.consolidatedfeed.ConsolidatedFeedFactory;
import com.zalmeno.bromleypermanence.business.interactors.consolidatedfeed.ConsolidatedFeedInteractors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsolidatedFeedModule_ProvideConsolidatedFeedInteractorsFactory implements Factory<ConsolidatedFeedInteractors> {
  /**
   * Supplies the first argument of the module method. Like the other two providers, it is stored
   * as given and queried on every get().
   */
  private final Provider<ConsolidatedFeedNetworkDataSource> networkDataSourceProvider;

  private final Provider<ConsolidatedFeedDataCacheSource> cacheDataSourceProvider;

  private final Provider<ConsolidatedFeedFactory> factoryProvider;

  public ConsolidatedFeedModule_ProvideConsolidatedFeedInteractorsFactory(
      Provider<ConsolidatedFeedNetworkDataSource> networkDataSourceProvider,
      Provider<ConsolidatedFeedDataCacheSource> cacheDataSourceProvider,
      Provider<ConsolidatedFeedFactory> factoryProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ConsolidatedFeedInteractors get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: network,
    // then cache, then factory. If the cache provider throws, the network source has already been
    // obtained and the factory provider is never reached.
    return provideConsolidatedFeedInteractors(networkDataSourceProvider.get(), cacheDataSourceProvider.get(), factoryProvider.get());
  }

  public static ConsolidatedFeedModule_ProvideConsolidatedFeedInteractorsFactory create(
      Provider<ConsolidatedFeedNetworkDataSource> networkDataSourceProvider,
      Provider<ConsolidatedFeedDataCacheSource> cacheDataSourceProvider,
      Provider<ConsolidatedFeedFactory> factoryProvider) {
    // Returns a new factory on every call, since the three providers differ from one use to the
    // next.
    return new ConsolidatedFeedModule_ProvideConsolidatedFeedInteractorsFactory(networkDataSourceProvider, cacheDataSourceProvider, factoryProvider);
  }

  public static ConsolidatedFeedInteractors provideConsolidatedFeedInteractors(
      ConsolidatedFeedNetworkDataSource networkDataSource,
      ConsolidatedFeedDataCacheSource cacheDataSource, ConsolidatedFeedFactory factory) {
    // The three arguments go to the module unchanged. A null result raises a NullPointerException
    // through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(ConsolidatedFeedModule.provideConsolidatedFeedInteractors(networkDataSource, cacheDataSource, factory));
  }
}
