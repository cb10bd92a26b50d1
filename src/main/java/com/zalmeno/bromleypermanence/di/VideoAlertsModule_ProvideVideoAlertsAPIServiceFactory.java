/*
 * Supplies the VideoAlertsApi by passing a Retrofit instance from its provider to
 * VideoAlertsModule.provideVideoAlertsAPIService.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.network.api.videosalerts.VideoAlertsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VideoAlertsModule_ProvideVideoAlertsAPIServiceFactory implements Factory<VideoAlertsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public VideoAlertsModule_ProvideVideoAlertsAPIServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoAlertsApi get() {
    // Retrofit is resolved again on each call, and the module method runs each time.
    return provideVideoAlertsAPIService(retrofitProvider.get());
  }

  public static VideoAlertsModule_ProvideVideoAlertsAPIServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new VideoAlertsModule_ProvideVideoAlertsAPIServiceFactory(retrofitProvider);
  }

  public static VideoAlertsApi provideVideoAlertsAPIService(Retrofit retrofit) {
    // The module method is reached through VideoAlertsModule.INSTANCE, not statically as in the
    // other VideoAlertsModule factories here. A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(VideoAlertsModule.INSTANCE.provideVideoAlertsAPIService(retrofit));
  }
}
