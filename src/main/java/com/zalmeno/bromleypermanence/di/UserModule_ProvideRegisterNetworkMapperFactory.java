/*
 * Supplies the RegisterResponseNetworkMapper binding from UserModule.provideRegisterNetworkMapper;
 * create() returns a single lazily built factory because the factory takes no dependencies.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.user.RegisterResponseNetworkMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideRegisterNetworkMapperFactory implements Factory<RegisterResponseNetworkMapper> {
  @Override
  public RegisterResponseNetworkMapper get() {
    // No result is kept, so each get() calls the module method again; any sharing of one mapper
    // comes from how this binding is scoped.
    return provideRegisterNetworkMapper();
  }

  public static UserModule_ProvideRegisterNetworkMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegisterResponseNetworkMapper provideRegisterNetworkMapper() {
    return Preconditions.checkNotNullFromProvides(UserModule.provideRegisterNetworkMapper());
  }

  private static final class InstanceHolder {
    private static final UserModule_ProvideRegisterNetworkMapperFactory INSTANCE = new UserModule_ProvideRegisterNetworkMapperFactory();
  }
}
