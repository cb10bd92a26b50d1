/*
 * Builds a Retrofit for ConsolidatedFeedModule from a Gson and a CustomInterceptor. get() pulls
 * both from providers and forwards them to the module. The resulting Retrofit is the input that
 * the API-producing factories take through a Provider<Retrofit>.
 */
package com.zalmeno.bromleypermanence.di;

import com.google.gson.Gson;
import com.zalmeno.bromleypermanence.framework.datasource.network.interceptor.CustomInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConsolidatedFeedModule_ProvideRssRetrofitBuilderFactory implements Factory<Retrofit> {
  /**
   * Supplies a Gson instance, not a builder, despite the field name. It is resolved on each get().
   */
  private final Provider<Gson> gsonBuilderProvider;

  private final Provider<CustomInterceptor> customInterceptorProvider;

  public ConsolidatedFeedModule_ProvideRssRetrofitBuilderFactory(Provider<Gson> gsonBuilderProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.customInterceptorProvider = customInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Gson is resolved before the interceptor. A new Retrofit is requested from the module on
    // every call unless the caller's provider caches.
    return provideRssRetrofitBuilder(gsonBuilderProvider.get(), customInterceptorProvider.get());
  }

  public static ConsolidatedFeedModule_ProvideRssRetrofitBuilderFactory create(
      Provider<Gson> gsonBuilderProvider, Provider<CustomInterceptor> customInterceptorProvider) {
    return new ConsolidatedFeedModule_ProvideRssRetrofitBuilderFactory(gsonBuilderProvider, customInterceptorProvider);
  }

  public static Retrofit provideRssRetrofitBuilder(Gson gsonBuilder,
      CustomInterceptor customInterceptor) {
    // The module receives the Gson first and the interceptor second. A null Retrofit is rejected
    // with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ConsolidatedFeedModule.provideRssRetrofitBuilder(gsonBuilder, customInterceptor));
  }
}
