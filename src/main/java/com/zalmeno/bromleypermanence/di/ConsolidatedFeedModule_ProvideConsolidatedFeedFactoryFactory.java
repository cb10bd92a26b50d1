/*
 * Supplies a ConsolidatedFeedFactory that needs no inputs, so a single shared instance of this
 * factory serves every caller.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.domain.model.consolidatedfeed.ConsolidatedFeedFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsolidatedFeedModule_ProvideConsolidatedFeedFactoryFactory implements Factory<ConsolidatedFeedFactory> {
  @Override
  public ConsolidatedFeedFactory get() {
    return provideConsolidatedFeedFactory();
  }

  public static ConsolidatedFeedModule_ProvideConsolidatedFeedFactoryFactory create() {
    // Always returns the same shared instance, because this factory has no per-use state.
    return InstanceHolder.INSTANCE;
  }

  public static ConsolidatedFeedFactory provideConsolidatedFeedFactory() {
    return Preconditions.checkNotNullFromProvides(ConsolidatedFeedModule.provideConsolidatedFeedFactory());
  }

  /**
   * The nested class is loaded only the first time create() touches it. Java's
   * class-initialisation rules then build INSTANCE exactly once, even with threads.
   */
  private static final class InstanceHolder {
    private static final ConsolidatedFeedModule_ProvideConsolidatedFeedFactoryFactory INSTANCE = new ConsolidatedFeedModule_ProvideConsolidatedFeedFactoryFactory();
  }
}
