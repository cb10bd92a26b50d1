/*
 * Supplies the UserApi by passing a Retrofit instance from its provider to UserModule's
 * provideUserRetrofitService.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.network.api.user.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvideUserRetrofitServiceFactory implements Factory<UserApi> {
  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvideUserRetrofitServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    // Retrofit is resolved again on each call rather than being stored here.
    return provideUserRetrofitService(retrofitProvider.get());
  }

  public static UserModule_ProvideUserRetrofitServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvideUserRetrofitServiceFactory(retrofitProvider);
  }

  public static UserApi provideUserRetrofitService(Retrofit retrofit) {
    // The other UserModule factories in this package call static methods, but this one calls the
    // method through the UserModule.INSTANCE object. A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideUserRetrofitService(retrofit));
  }
}
