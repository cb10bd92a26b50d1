/*
 * Supplies a ConsolidatedFeedNetworkMapper built by ConsolidatedFeedModule with no inputs, through
 * a single shared instance of this factory.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.consolidatedfeed.ConsolidatedFeedNetworkMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsolidatedFeedModule_ProvideConsolidatedFeedNetworkMapperFactory implements Factory<ConsolidatedFeedNetworkMapper> {
  @Override
  public ConsolidatedFeedNetworkMapper get() {
    return provideConsolidatedFeedNetworkMapper();
  }

  public static ConsolidatedFeedModule_ProvideConsolidatedFeedNetworkMapperFactory create() {
    // The same instance comes back each time, since the factory carries no state.
    return InstanceHolder.INSTANCE;
  }

  public static ConsolidatedFeedNetworkMapper provideConsolidatedFeedNetworkMapper() {
    return Preconditions.checkNotNullFromProvides(ConsolidatedFeedModule.provideConsolidatedFeedNetworkMapper());
  }

  /**
   * The holder class is initialised on first use, which Java runs once under its class-loading
   * lock.
   */
  private static final class InstanceHolder {
    private static final ConsolidatedFeedModule_ProvideConsolidatedFeedNetworkMapperFactory INSTANCE = new ConsolidatedFeedModule_ProvideConsolidatedFeedNetworkMapperFactory();
  }
}
