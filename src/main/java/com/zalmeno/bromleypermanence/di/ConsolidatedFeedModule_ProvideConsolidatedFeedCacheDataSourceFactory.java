/*
 * Builds a ConsolidatedFeedDataCacheSource on top of a ConsolidatedFeedDaoService. get() resolves
 * the DAO service through its provider, then hands it to ConsolidatedFeedModule. Code that has the
 * service already can use the static provide method.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.data.cache.abstraction.consolidatedfeed.ConsolidatedFeedDataCacheSource;
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.consolidatedfeed.ConsolidatedFeedDaoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsolidatedFeedModule_ProvideConsolidatedFeedCacheDataSourceFactory implements Factory<ConsolidatedFeedDataCacheSource> {
  /**
   * Resolved again on each get(). Any sharing of the DAO service depends on how this provider was
   * built, not on this class.
   */
  private final Provider<ConsolidatedFeedDaoService> consolidatedFeedDaoServiceProvider;

  public ConsolidatedFeedModule_ProvideConsolidatedFeedCacheDataSourceFactory(
      Provider<ConsolidatedFeedDaoService> consolidatedFeedDaoServiceProvider) {
    this.consolidatedFeedDaoServiceProvider = consolidatedFeedDaoServiceProvider;
  }

  @Override
  public ConsolidatedFeedDataCacheSource get() {
    // Nothing is cached here, so each call runs the module method once more.
    return provideConsolidatedFeedCacheDataSource(consolidatedFeedDaoServiceProvider.get());
  }

  public static ConsolidatedFeedModule_ProvideConsolidatedFeedCacheDataSourceFactory create(
      Provider<ConsolidatedFeedDaoService> consolidatedFeedDaoServiceProvider) {
    return new ConsolidatedFeedModule_ProvideConsolidatedFeedCacheDataSourceFactory(consolidatedFeedDaoServiceProvider);
  }

  public static ConsolidatedFeedDataCacheSource provideConsolidatedFeedCacheDataSource(
      ConsolidatedFeedDaoService consolidatedFeedDaoService) {
    // A null from the module is turned into a NullPointerException by checkNotNullFromProvides
    // rather than being returned.
    return Preconditions.checkNotNullFromProvides(ConsolidatedFeedModule.provideConsolidatedFeedCacheDataSource(consolidatedFeedDaoService));
  }
}
