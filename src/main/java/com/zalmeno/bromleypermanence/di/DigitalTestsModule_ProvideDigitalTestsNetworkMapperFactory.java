/*
 * Supplies a DigitalTestsNetworkMapper that DigitalTestsModule builds with no inputs, using one
 * shared instance of this factory.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.digitaltests.DigitalTestsNetworkMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DigitalTestsModule_ProvideDigitalTestsNetworkMapperFactory implements Factory<DigitalTestsNetworkMapper> {
  @Override
  public DigitalTestsNetworkMapper get() {
    return provideDigitalTestsNetworkMapper();
  }

  public static DigitalTestsModule_ProvideDigitalTestsNetworkMapperFactory create() {
    // Every call returns the same instance, because there is nothing per-use to store.
    return InstanceHolder.INSTANCE;
  }

  public static DigitalTestsNetworkMapper provideDigitalTestsNetworkMapper() {
    return Preconditions.checkNotNullFromProvides(DigitalTestsModule.provideDigitalTestsNetworkMapper());
  }

  /**
   * Lazy holder: the instance is made on first use, once, under Java's class-initialisation
   * guarantee.
   */
  private static final class InstanceHolder {
    private static final DigitalTestsModule_ProvideDigitalTestsNetworkMapperFactory INSTANCE = new DigitalTestsModule_ProvideDigitalTestsNetworkMapperFactory();
  }
}
