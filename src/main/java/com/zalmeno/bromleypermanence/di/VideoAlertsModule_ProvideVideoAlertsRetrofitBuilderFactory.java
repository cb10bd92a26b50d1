/*
 * Provides the Retrofit instance for the video-alerts area, which VideoAlertsModule builds from a
 * Gson supplied through a provider. The Gson is fetched from its provider on each get(), and the
 * module's result is checked for null before it is returned.
 */
package com.zalmeno.bromleypermanence.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VideoAlertsModule_ProvideVideoAlertsRetrofitBuilderFactory implements Factory<Retrofit> {
  /**
   * Yields a built Gson object, which is the module method's only input.
   */
  private final Provider<Gson> gsonBuilderProvider;

  public VideoAlertsModule_ProvideVideoAlertsRetrofitBuilderFactory(
      Provider<Gson> gsonBuilderProvider) {
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public Retrofit get() {
    return provideVideoAlertsRetrofitBuilder(gsonBuilderProvider.get());
  }

  public static VideoAlertsModule_ProvideVideoAlertsRetrofitBuilderFactory create(
      Provider<Gson> gsonBuilderProvider) {
    return new VideoAlertsModule_ProvideVideoAlertsRetrofitBuilderFactory(gsonBuilderProvider);
  }

  public static Retrofit provideVideoAlertsRetrofitBuilder(Gson gsonBuilder) {
    return Preconditions.checkNotNullFromProvides(VideoAlertsModule.provideVideoAlertsRetrofitBuilder(gsonBuilder));
  }
}
