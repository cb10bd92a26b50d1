/*
 * Supplies the LoginResponseNetworkMapper binding from UserModule.provideLoginNetworkMapper;
 * having no inputs, the factory is kept as one shared instance returned by create().
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.user.LoginResponseNetworkMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideLoginNetworkMapperFactory implements Factory<LoginResponseNetworkMapper> {
  @Override
  public LoginResponseNetworkMapper get() {
    return provideLoginNetworkMapper();
  }

  public static UserModule_ProvideLoginNetworkMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginResponseNetworkMapper provideLoginNetworkMapper() {
    return Preconditions.checkNotNullFromProvides(UserModule.provideLoginNetworkMapper());
  }

  /**
   * The holder class, and with it INSTANCE, is initialized only on the first create() call, and
   * class initialization makes sure it is built once.
   */
  private static final class InstanceHolder {
    private static final UserModule_ProvideLoginNetworkMapperFactory INSTANCE = new UserModule_ProvideLoginNetworkMapperFactory();
  }
}
