/*
 * Builds a Retrofit by passing a Gson from its provider to
 * SupportModule.provideRetrofitBuilderGson, refusing null.
 */
package com.zalmeno.bromleypermanence.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SupportModule_ProvideRetrofitBuilderGsonFactory implements Factory<Retrofit> {
  /**
   * Fed by the Gson factory when the graph wires them together; read on each get().
   */
  private final Provider<Gson> gsonBuilderProvider;

  public SupportModule_ProvideRetrofitBuilderGsonFactory(Provider<Gson> gsonBuilderProvider) {
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitBuilderGson(gsonBuilderProvider.get());
  }

  public static SupportModule_ProvideRetrofitBuilderGsonFactory create(
      Provider<Gson> gsonBuilderProvider) {
    return new SupportModule_ProvideRetrofitBuilderGsonFactory(gsonBuilderProvider);
  }

  /**
   * Direct entry taking a Gson; checkNotNullFromProvides throws NullPointerException if the module
   * returns null.
   */
  public static Retrofit provideRetrofitBuilderGson(Gson gsonBuilder) {
    return Preconditions.checkNotNullFromProvides(SupportModule.provideRetrofitBuilderGson(gsonBuilder));
  }
}
