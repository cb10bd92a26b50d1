/*
 * Supplies a UserDaoService built from a UserDao and a LoginResponseCacheMapper, each taken from
 * its own provider and passed to UserModule.provideUserDaoService. Both providers are fixed at
 * construction and read again on each get().
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.user.UserDaoService;
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.UserDao;
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.user.LoginResponseCacheMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserDaoServiceFactory implements Factory<UserDaoService> {
  private final Provider<UserDao> userDaoProvider;

  private final Provider<LoginResponseCacheMapper> loginresponseCacheMapperProvider;

  public UserModule_ProvideUserDaoServiceFactory(Provider<UserDao> userDaoProvider,
      Provider<LoginResponseCacheMapper> loginresponseCacheMapperProvider) {
    this.userDaoProvider = userDaoProvider;
    this.loginresponseCacheMapperProvider = loginresponseCacheMapperProvider;
  }

  @Override
  public UserDaoService get() {
    // The dao provider is read before the mapper provider because Java evaluates arguments left to
    // right, so any side effects of resolving them happen in that order.
    return provideUserDaoService(userDaoProvider.get(), loginresponseCacheMapperProvider.get());
  }

  public static UserModule_ProvideUserDaoServiceFactory create(Provider<UserDao> userDaoProvider,
      Provider<LoginResponseCacheMapper> loginresponseCacheMapperProvider) {
    return new UserModule_ProvideUserDaoServiceFactory(userDaoProvider, loginresponseCacheMapperProvider);
  }

  public static UserDaoService provideUserDaoService(UserDao userDao,
      LoginResponseCacheMapper loginresponseCacheMapper) {
    // Throws a NullPointerException if the module returns null instead of a service.
    return Preconditions.checkNotNullFromProvides(UserModule.provideUserDaoService(userDao, loginresponseCacheMapper));
  }
}
