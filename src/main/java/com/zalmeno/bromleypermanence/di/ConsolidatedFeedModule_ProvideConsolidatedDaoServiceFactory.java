/*
 * Injection factory for ConsolidatedFeedDaoService, which ConsolidatedFeedModule builds from a
 * cache mapper and the ConsolidatedFeedDao. The two providers are kept as fields; each get()
 * resolves both, passes them to the module method and rejects a null result. The static create and
 * provideConsolidatedDaoService let callers start from either providers or ready objects.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.consolidatedfeed.ConsolidatedFeedDaoService;
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.ConsolidatedFeedDao;
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.consolidatedfeed.ConsolidatedFeedCacheMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsolidatedFeedModule_ProvideConsolidatedDaoServiceFactory implements Factory<ConsolidatedFeedDaoService> {
  private final Provider<ConsolidatedFeedCacheMapper> consolidatedFeedCacheMapperProvider;

  private final Provider<ConsolidatedFeedDao> consolidatedFeedDaoProvider;

  public ConsolidatedFeedModule_ProvideConsolidatedDaoServiceFactory(
      Provider<ConsolidatedFeedCacheMapper> consolidatedFeedCacheMapperProvider,
      Provider<ConsolidatedFeedDao> consolidatedFeedDaoProvider) {
    this.consolidatedFeedCacheMapperProvider = consolidatedFeedCacheMapperProvider;
    this.consolidatedFeedDaoProvider = consolidatedFeedDaoProvider;
  }

  @Override
  public ConsolidatedFeedDaoService get() {
    // Arguments go mapper first, then DAO, as the module method declares them; both providers are
    // asked on every call, so no instance is reused here.
    return provideConsolidatedDaoService(consolidatedFeedCacheMapperProvider.get(), consolidatedFeedDaoProvider.get());
  }

  public static ConsolidatedFeedModule_ProvideConsolidatedDaoServiceFactory create(
      Provider<ConsolidatedFeedCacheMapper> consolidatedFeedCacheMapperProvider,
      Provider<ConsolidatedFeedDao> consolidatedFeedDaoProvider) {
    return new ConsolidatedFeedModule_ProvideConsolidatedDaoServiceFactory(consolidatedFeedCacheMapperProvider, consolidatedFeedDaoProvider);
  }

  public static ConsolidatedFeedDaoService provideConsolidatedDaoService(
      ConsolidatedFeedCacheMapper consolidatedFeedCacheMapper,
      ConsolidatedFeedDao consolidatedFeedDao) {
    // Throws NullPointerException rather than injecting null if the module returns null.
    return Preconditions.checkNotNullFromProvides(ConsolidatedFeedModule.provideConsolidatedDaoService(consolidatedFeedCacheMapper, consolidatedFeedDao));
  }
}
