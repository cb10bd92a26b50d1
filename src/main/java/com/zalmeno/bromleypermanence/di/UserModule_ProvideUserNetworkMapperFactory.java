/*
 * Supplies a UserNetworkMapper from the argument-less UserModule.provideUserNetworkMapper, with
 * one shared factory instance handed out by create().
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.user.UserNetworkMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideUserNetworkMapperFactory implements Factory<UserNetworkMapper> {
  @Override
  public UserNetworkMapper get() {
    return provideUserNetworkMapper();
  }

  public static UserModule_ProvideUserNetworkMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserNetworkMapper provideUserNetworkMapper() {
    return Preconditions.checkNotNullFromProvides(UserModule.provideUserNetworkMapper());
  }

  /**
   * Holds that instance. The JVM creates it once, when create() first touches this class, and
   * every later call returns it.
   */
  private static final class InstanceHolder {
    private static final UserModule_ProvideUserNetworkMapperFactory INSTANCE = new UserModule_ProvideUserNetworkMapperFactory();
  }
}
