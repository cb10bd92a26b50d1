/*
 * Supplies a SupportNetworkMapper from SupportModule.provideSupportNetworkMapper, which takes no
 * inputs, through one shared factory object.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.support.SupportNetworkMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportModule_ProvideSupportNetworkMapperFactory implements Factory<SupportNetworkMapper> {
  @Override
  public SupportNetworkMapper get() {
    return provideSupportNetworkMapper();
  }

  public static SupportModule_ProvideSupportNetworkMapperFactory create() {
    // Returns the holder's single instance rather than creating a factory per call.
    return InstanceHolder.INSTANCE;
  }

  public static SupportNetworkMapper provideSupportNetworkMapper() {
    return Preconditions.checkNotNullFromProvides(SupportModule.provideSupportNetworkMapper());
  }

  /**
   * Initialised by the JVM only on first access, making creation of the shared instance lazy and
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final SupportModule_ProvideSupportNetworkMapperFactory INSTANCE = new SupportModule_ProvideSupportNetworkMapperFactory();
  }
}
