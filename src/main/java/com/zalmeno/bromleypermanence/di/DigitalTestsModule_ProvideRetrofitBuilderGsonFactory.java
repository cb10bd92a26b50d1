/*
 * Builds a Retrofit for DigitalTestsModule from a Gson and a CustomInterceptor. get() pulls both
 * from providers and passes them to the module. The resulting Retrofit is the input the
 * DigitalTestsApi factory takes through its Provider<Retrofit>.
 */
package com.zalmeno.bromleypermanence.di;

import com.google.gson.Gson;
import com.zalmeno.bromleypermanence.framework.datasource.network.interceptor.CustomInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DigitalTestsModule_ProvideRetrofitBuilderGsonFactory implements Factory<Retrofit> {
  /**
   * Yields a Gson object, not a builder, whatever the field name says. It is resolved on each
   * get().
   */
  private final Provider<Gson> gsonBuilderProvider;

  private final Provider<CustomInterceptor> customInterceptorProvider;

  public DigitalTestsModule_ProvideRetrofitBuilderGsonFactory(Provider<Gson> gsonBuilderProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.customInterceptorProvider = customInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // The Gson provider is asked before the interceptor provider. A new module call is made every
    // time, so any reuse of the Retrofit depends on the caller's provider.
    return provideRetrofitBuilderGson(gsonBuilderProvider.get(), customInterceptorProvider.get());
  }

  public static DigitalTestsModule_ProvideRetrofitBuilderGsonFactory create(
      Provider<Gson> gsonBuilderProvider, Provider<CustomInterceptor> customInterceptorProvider) {
    return new DigitalTestsModule_ProvideRetrofitBuilderGsonFactory(gsonBuilderProvider, customInterceptorProvider);
  }

  public static Retrofit provideRetrofitBuilderGson(Gson gsonBuilder,
      CustomInterceptor customInterceptor) {
    // The module receives Gson first and the interceptor second. A null Retrofit causes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(DigitalTestsModule.provideRetrofitBuilderGson(gsonBuilder, customInterceptor));
  }
}
