/*
 * Builds the UserNetworkDataSource binding from a UserRetrofitService. get() pulls the service
 * from its provider and passes it to UserModule.provideSendUserToServerDataSource, and the static
 * helper wraps that call in a null check. Unlike the mapper factories, create() makes a new
 * factory on each call, because every factory holds the provider it was given.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.data.network.abstraction.user.UserNetworkDataSource;
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.user.UserRetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideSendUserToServerDataSourceFactory implements Factory<UserNetworkDataSource> {
  private final Provider<UserRetrofitService> userRetrofitServiceProvider;

  public UserModule_ProvideSendUserToServerDataSourceFactory(
      Provider<UserRetrofitService> userRetrofitServiceProvider) {
    this.userRetrofitServiceProvider = userRetrofitServiceProvider;
  }

  @Override
  public UserNetworkDataSource get() {
    // The service provider is asked again on each get(), so that provider's own scoping decides
    // whether the same service object is reused.
    return provideSendUserToServerDataSource(userRetrofitServiceProvider.get());
  }

  public static UserModule_ProvideSendUserToServerDataSourceFactory create(
      Provider<UserRetrofitService> userRetrofitServiceProvider) {
    return new UserModule_ProvideSendUserToServerDataSourceFactory(userRetrofitServiceProvider);
  }

  public static UserNetworkDataSource provideSendUserToServerDataSource(
      UserRetrofitService userRetrofitService) {
    return Preconditions.checkNotNullFromProvides(UserModule.provideSendUserToServerDataSource(userRetrofitService));
  }
}
