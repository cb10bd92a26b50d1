/*
 * Supplies a DigitalTestCacheMapper, which DigitalTestsModule builds without inputs, through a
 * single shared instance of this factory.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.digitaltests.DigitalTestCacheMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DigitalTestsModule_ProvideDigitalTestsCacheMapperFactory implements Factory<DigitalTestCacheMapper> {
  @Override
  public DigitalTestCacheMapper get() {
    return provideDigitalTestsCacheMapper();
  }

  public static DigitalTestsModule_ProvideDigitalTestsCacheMapperFactory create() {
    // Returns the same instance on every call, since the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static DigitalTestCacheMapper provideDigitalTestsCacheMapper() {
    return Preconditions.checkNotNullFromProvides(DigitalTestsModule.provideDigitalTestsCacheMapper());
  }

  /**
   * The holder is initialised on first access, and Java runs that initialisation once, even under
   * concurrent calls.
   */
  private static final class InstanceHolder {
    private static final DigitalTestsModule_ProvideDigitalTestsCacheMapperFactory INSTANCE = new DigitalTestsModule_ProvideDigitalTestsCacheMapperFactory();
  }
}
