/*
 * Supplies a UserCacheDataSource to Dagger by taking a UserDaoService from the injected provider
 * and passing it to UserModule.provideUserCacheDataSource.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.data.cache.abstraction.user.UserCacheDataSource;
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.user.UserDaoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserCacheDataSourceFactory implements Factory<UserCacheDataSource> {
  /**
   * This is the only dependency. It is read on each get() call, not once at construction.
   */
  private final Provider<UserDaoService> userDaoServiceProvider;

  public UserModule_ProvideUserCacheDataSourceFactory(
      Provider<UserDaoService> userDaoServiceProvider) {
    this.userDaoServiceProvider = userDaoServiceProvider;
  }

  @Override
  public UserCacheDataSource get() {
    return provideUserCacheDataSource(userDaoServiceProvider.get());
  }

  public static UserModule_ProvideUserCacheDataSourceFactory create(
      Provider<UserDaoService> userDaoServiceProvider) {
    return new UserModule_ProvideUserCacheDataSourceFactory(userDaoServiceProvider);
  }

  public static UserCacheDataSource provideUserCacheDataSource(UserDaoService userDaoService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null data source from this path.
    return Preconditions.checkNotNullFromProvides(UserModule.provideUserCacheDataSource(userDaoService));
  }
}
