/*
 * Supplies a VideoAlertsRetrofitService built from a VideoAlertsApi, which is taken from its
 * provider and passed to VideoAlertsModule.provideRetrofitService.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.videoalerts.VideoAlertsRetrofitService;
import com.zalmeno.bromleypermanence.framework.datasource.network.api.videosalerts.VideoAlertsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoAlertsModule_ProvideRetrofitServiceFactory implements Factory<VideoAlertsRetrofitService> {
  /**
   * This provider is resolved on each get() call. In this package the VideoAlertsApi type is
   * itself supplied from a Retrofit instance by the VideoAlertsAPIService factory.
   */
  private final Provider<VideoAlertsApi> videoAlertsApiProvider;

  public VideoAlertsModule_ProvideRetrofitServiceFactory(
      Provider<VideoAlertsApi> videoAlertsApiProvider) {
    this.videoAlertsApiProvider = videoAlertsApiProvider;
  }

  @Override
  public VideoAlertsRetrofitService get() {
    return provideRetrofitService(videoAlertsApiProvider.get());
  }

  public static VideoAlertsModule_ProvideRetrofitServiceFactory create(
      Provider<VideoAlertsApi> videoAlertsApiProvider) {
    return new VideoAlertsModule_ProvideRetrofitServiceFactory(videoAlertsApiProvider);
  }

  public static VideoAlertsRetrofitService provideRetrofitService(VideoAlertsApi videoAlertsApi) {
    // Throws a NullPointerException if the module returns null, so callers never see a null
    // service from this path.
    return Preconditions.checkNotNullFromProvides(VideoAlertsModule.provideRetrofitService(videoAlertsApi));
  }
}
