/*
 * Supplies the RefreshTokenMapper binding by delegating to UserModule.provideRefreshTokenMapper,
 * through one shared factory instance since nothing needs to be stored per factory.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.user.RefreshTokenMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideRefreshTokenMapperFactory implements Factory<RefreshTokenMapper> {
  @Override
  public RefreshTokenMapper get() {
    return provideRefreshTokenMapper();
  }

  public static UserModule_ProvideRefreshTokenMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null return from the module method becomes a NullPointerException here instead of reaching
   * the code that uses the mapper.
   */
  public static RefreshTokenMapper provideRefreshTokenMapper() {
    return Preconditions.checkNotNullFromProvides(UserModule.provideRefreshTokenMapper());
  }

  private static final class InstanceHolder {
    private static final UserModule_ProvideRefreshTokenMapperFactory INSTANCE = new UserModule_ProvideRefreshTokenMapperFactory();
  }
}
