/*
 * Produces a ConsolidatedFeedNetworkDataSource by combining a ConsolidatedFeedRetrofitService with
 * a ConsolidatedFeedNetworkMapper. get() resolves both through their providers and passes them to
 * ConsolidatedFeedModule. The static provide method lets callers supply the two objects directly.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.data.network.abstraction.consolidatedfeed.ConsolidatedFeedNetworkDataSource;
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.consolidatedfeed.ConsolidatedFeedRetrofitService;
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.consolidatedfeed.ConsolidatedFeedNetworkMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsolidatedFeedModule_ProvideConsolidatedFeedNetworkDataSourceFactory implements Factory<ConsolidatedFeedNetworkDataSource> {
  /**
   * Despite its name, this provider yields a ConsolidatedFeedRetrofitService. It fills the first
   * module argument, and the mapper fills the second.
   */
  private final Provider<ConsolidatedFeedRetrofitService> consolidatedFeedNetworkDataSourceProvider;

  private final Provider<ConsolidatedFeedNetworkMapper> consolidatedFeedNetworkMapperProvider;

  public ConsolidatedFeedModule_ProvideConsolidatedFeedNetworkDataSourceFactory(
      Provider<ConsolidatedFeedRetrofitService> consolidatedFeedNetworkDataSourceProvider,
      Provider<ConsolidatedFeedNetworkMapper> consolidatedFeedNetworkMapperProvider) {
    this.consolidatedFeedNetworkDataSourceProvider = consolidatedFeedNetworkDataSourceProvider;
    this.consolidatedFeedNetworkMapperProvider = consolidatedFeedNetworkMapperProvider;
  }

  @Override
  public ConsolidatedFeedNetworkDataSource get() {
    // The retrofit service is resolved before the mapper, following Java's left-to-right argument
    // evaluation. Both are fetched again on every call, since this class caches neither.
    return provideConsolidatedFeedNetworkDataSource(consolidatedFeedNetworkDataSourceProvider.get(), consolidatedFeedNetworkMapperProvider.get());
  }

  public static ConsolidatedFeedModule_ProvideConsolidatedFeedNetworkDataSourceFactory create(
      Provider<ConsolidatedFeedRetrofitService> consolidatedFeedNetworkDataSourceProvider,
      Provider<ConsolidatedFeedNetworkMapper> consolidatedFeedNetworkMapperProvider) {
    // Each call returns a new factory holding these two providers.
    return new ConsolidatedFeedModule_ProvideConsolidatedFeedNetworkDataSourceFactory(consolidatedFeedNetworkDataSourceProvider, consolidatedFeedNetworkMapperProvider);
  }

  public static ConsolidatedFeedNetworkDataSource provideConsolidatedFeedNetworkDataSource(
      ConsolidatedFeedRetrofitService consolidatedFeedNetworkDataSource,
      ConsolidatedFeedNetworkMapper consolidatedFeedNetworkMapper) {
    // The module gets the service and mapper in the same order as its parameters. Swapping the
    // argument order would not compile, because the types differ. A null result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ConsolidatedFeedModule.provideConsolidatedFeedNetworkDataSource(consolidatedFeedNetworkDataSource, consolidatedFeedNetworkMapper));
  }
}
