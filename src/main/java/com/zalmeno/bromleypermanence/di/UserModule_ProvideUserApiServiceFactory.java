/*
 * Assembles the UserRetrofitService binding from five inputs: the UserApi and the mappers for
 * login, register, submit and refresh-token responses. The constructor only stores the providers.
 * Nothing is resolved until get(), which asks each provider for its value and passes the results
 * in a fixed order to UserModule.provideUserApiService through the static helper. The helper
 * rejects a null return, so a module that returns null fails at injection instead of later at a
 * network call.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.user.UserRetrofitService;
import com.zalmeno.bromleypermanence.framework.datasource.network.api.user.UserApi;
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.user.LoginResponseNetworkMapper;
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.user.RefreshTokenMapper;
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.user.RegisterResponseNetworkMapper;
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.user.SubmitResponseNetworkMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserApiServiceFactory implements Factory<UserRetrofitService> {
  /**
   * Providers are held instead of resolved values, so each dependency is fetched only when get()
   * runs, and this factory never caches the service it returns.
   */
  private final Provider<UserApi> userApiProvider;

  private final Provider<LoginResponseNetworkMapper> loginResponseNetworkMapperProvider;

  private final Provider<RegisterResponseNetworkMapper> registerResponseNetworkMapperProvider;

  private final Provider<SubmitResponseNetworkMapper> submitResponseNetworkMapperProvider;

  private final Provider<RefreshTokenMapper> refreshTokenMapperProvider;

  public UserModule_ProvideUserApiServiceFactory(Provider<UserApi> userApiProvider,
      Provider<LoginResponseNetworkMapper> loginResponseNetworkMapperProvider,
      Provider<RegisterResponseNetworkMapper> registerResponseNetworkMapperProvider,
      Provider<SubmitResponseNetworkMapper> submitResponseNetworkMapperProvider,
      Provider<RefreshTokenMapper> refreshTokenMapperProvider) {
    this.userApiProvider = userApiProvider;
    this.loginResponseNetworkMapperProvider = loginResponseNetworkMapperProvider;
    this.registerResponseNetworkMapperProvider = registerResponseNetworkMapperProvider;
    this.submitResponseNetworkMapperProvider = submitResponseNetworkMapperProvider;
    this.refreshTokenMapperProvider = refreshTokenMapperProvider;
  }

  @Override
  public UserRetrofitService get() {
    // Java evaluates these arguments left to right, so the providers are called in this order:
    // api, login, register, submit, refresh-token mapper. All five types differ, so a misplaced
    // argument would not compile.
    return provideUserApiService(userApiProvider.get(), loginResponseNetworkMapperProvider.get(), registerResponseNetworkMapperProvider.get(), submitResponseNetworkMapperProvider.get(), refreshTokenMapperProvider.get());
  }

  /**
   * Returns a new factory on every call because each instance keeps the five providers it was
   * handed.
   */
  public static UserModule_ProvideUserApiServiceFactory create(Provider<UserApi> userApiProvider,
      Provider<LoginResponseNetworkMapper> loginResponseNetworkMapperProvider,
      Provider<RegisterResponseNetworkMapper> registerResponseNetworkMapperProvider,
      Provider<SubmitResponseNetworkMapper> submitResponseNetworkMapperProvider,
      Provider<RefreshTokenMapper> refreshTokenMapperProvider) {
    return new UserModule_ProvideUserApiServiceFactory(userApiProvider, loginResponseNetworkMapperProvider, registerResponseNetworkMapperProvider, submitResponseNetworkMapperProvider, refreshTokenMapperProvider);
  }

  /**
   * Lets a caller that already holds all five values build the service without a factory; it still
   * throws NullPointerException if the module returns null.
   */
  public static UserRetrofitService provideUserApiService(UserApi userApi,
      LoginResponseNetworkMapper loginResponseNetworkMapper,
      RegisterResponseNetworkMapper registerResponseNetworkMapper,
      SubmitResponseNetworkMapper submitResponseNetworkMapper,
      RefreshTokenMapper refreshTokenMapper) {
    return Preconditions.checkNotNullFromProvides(UserModule.provideUserApiService(userApi, loginResponseNetworkMapper, registerResponseNetworkMapper, submitResponseNetworkMapper, refreshTokenMapper));
  }
}
