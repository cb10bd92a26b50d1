/*
 * Supplies the LoginResponseCacheMapper binding by calling UserModule.provideLoginCacheMapper, and
 * create() hands every caller the same stateless factory instance.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.user.LoginResponseCacheMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideLoginCacheMapperFactory implements Factory<LoginResponseCacheMapper> {
  @Override
  public LoginResponseCacheMapper get() {
    return provideLoginCacheMapper();
  }

  public static UserModule_ProvideLoginCacheMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws a NullPointerException if the module method returns null, so no consumer ever receives
   * a null mapper.
   */
  public static LoginResponseCacheMapper provideLoginCacheMapper() {
    return Preconditions.checkNotNullFromProvides(UserModule.provideLoginCacheMapper());
  }

  private static final class InstanceHolder {
    private static final UserModule_ProvideLoginCacheMapperFactory INSTANCE = new UserModule_ProvideLoginCacheMapperFactory();
  }
}
