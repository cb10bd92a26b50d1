/*
 * Supplies the SubmitResponseNetworkMapper binding by calling
 * UserModule.provideSubmitNetworkMapper, with one shared factory handed out by create() since it
 * has no state.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.user.SubmitResponseNetworkMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideSubmitNetworkMapperFactory implements Factory<SubmitResponseNetworkMapper> {
  @Override
  public SubmitResponseNetworkMapper get() {
    return provideSubmitNetworkMapper();
  }

  public static UserModule_ProvideSubmitNetworkMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Fails with NullPointerException when the module returns null, so callers can rely on a
   * non-null mapper.
   */
  public static SubmitResponseNetworkMapper provideSubmitNetworkMapper() {
    return Preconditions.checkNotNullFromProvides(UserModule.provideSubmitNetworkMapper());
  }

  private static final class InstanceHolder {
    private static final UserModule_ProvideSubmitNetworkMapperFactory INSTANCE = new UserModule_ProvideSubmitNetworkMapperFactory();
  }
}
