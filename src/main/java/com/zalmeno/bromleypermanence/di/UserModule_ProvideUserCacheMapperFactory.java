/*
 * Supplies a UserCacheMapper from the argument-less UserModule.provideUserCacheMapper through one
 * shared factory instance.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.user.UserCacheMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideUserCacheMapperFactory implements Factory<UserCacheMapper> {
  @Override
  public UserCacheMapper get() {
    return provideUserCacheMapper();
  }

  public static UserModule_ProvideUserCacheMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserCacheMapper provideUserCacheMapper() {
    return Preconditions.checkNotNullFromProvides(UserModule.provideUserCacheMapper());
  }

  /**
   * INSTANCE is built when this holder class is first used, on the first create() call, and every
   * later call reuses it.
   */
  private static final class InstanceHolder {
    private static final UserModule_ProvideUserCacheMapperFactory INSTANCE = new UserModule_ProvideUserCacheMapperFactory();
  }
}
