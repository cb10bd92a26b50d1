/*
 * Supplies UserInteractors assembled from a cache data source, a network data source and a
 * UserFactory. The three providers are set once, through create() or the constructor. Each get()
 * resolves them in declaration order and hands the values to UserModule.provideUserInteractors.
 * All three must be non-null, because get() calls each one.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.data.cache.abstraction.user.UserCacheDataSource;
import com.zalmeno.bromleypermanence.business.data.network.abstraction.user.UserNetworkDataSource;
import com.zalmeno.bromleypermanence.business.domain.model.user.UserFactory;
import com.zalmeno.bromleypermanence.business.interactors.user.UserInteractors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserInteractorsFactory implements Factory<UserInteractors> {
  private final Provider<UserCacheDataSource> cacheDataSourceProvider;

  private final Provider<UserNetworkDataSource> userNetworkDataSourceProvider;

  private final Provider<UserFactory> userFactoryProvider;

  public UserModule_ProvideUserInteractorsFactory(
      Provider<UserCacheDataSource> cacheDataSourceProvider,
      Provider<UserNetworkDataSource> userNetworkDataSourceProvider,
      Provider<UserFactory> userFactoryProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.userNetworkDataSourceProvider = userNetworkDataSourceProvider;
    this.userFactoryProvider = userFactoryProvider;
  }

  @Override
  public UserInteractors get() {
    // The argument order must match the module signature: cache source, then network source, then
    // factory. Java resolves the providers in that same left-to-right order.
    return provideUserInteractors(cacheDataSourceProvider.get(), userNetworkDataSourceProvider.get(), userFactoryProvider.get());
  }

  public static UserModule_ProvideUserInteractorsFactory create(
      Provider<UserCacheDataSource> cacheDataSourceProvider,
      Provider<UserNetworkDataSource> userNetworkDataSourceProvider,
      Provider<UserFactory> userFactoryProvider) {
    // create() and the constructor take the providers in the same order in which
    // provideUserInteractors takes its values.
    return new UserModule_ProvideUserInteractorsFactory(cacheDataSourceProvider, userNetworkDataSourceProvider, userFactoryProvider);
  }

  public static UserInteractors provideUserInteractors(UserCacheDataSource cacheDataSource,
      UserNetworkDataSource userNetworkDataSource, UserFactory userFactory) {
    // Throws a NullPointerException if the module returns null interactors, so a null never
    // reaches the injection target from this path.
    return Preconditions.checkNotNullFromProvides(UserModule.provideUserInteractors(cacheDataSource, userNetworkDataSource, userFactory));
  }
}
