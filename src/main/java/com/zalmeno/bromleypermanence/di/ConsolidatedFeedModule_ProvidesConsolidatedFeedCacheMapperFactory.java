/*
 * Supplies a ConsolidatedFeedCacheMapper that ConsolidatedFeedModule builds without inputs,
 * through one shared instance of this factory.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.consolidatedfeed.ConsolidatedFeedCacheMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsolidatedFeedModule_ProvidesConsolidatedFeedCacheMapperFactory implements Factory<ConsolidatedFeedCacheMapper> {
  @Override
  public ConsolidatedFeedCacheMapper get() {
    return providesConsolidatedFeedCacheMapper();
  }

  public static ConsolidatedFeedModule_ProvidesConsolidatedFeedCacheMapperFactory create() {
    // Returns the shared instance on every call, because there are no providers to hold.
    return InstanceHolder.INSTANCE;
  }

  public static ConsolidatedFeedCacheMapper providesConsolidatedFeedCacheMapper() {
    return Preconditions.checkNotNullFromProvides(ConsolidatedFeedModule.providesConsolidatedFeedCacheMapper());
  }

  /**
   * Lazy holder: INSTANCE is created the first time create() reads it, and Java's class
   * initialisation makes that happen once.
   */
  private static final class InstanceHolder {
    private static final ConsolidatedFeedModule_ProvidesConsolidatedFeedCacheMapperFactory INSTANCE = new ConsolidatedFeedModule_ProvidesConsolidatedFeedCacheMapperFactory();
  }
}
