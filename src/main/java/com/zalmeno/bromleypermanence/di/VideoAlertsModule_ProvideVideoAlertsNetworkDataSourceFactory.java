/*
 * Produces the VideoAlertsNetworkDataSource from a VideoAlertsRetrofitService and a
 * VideoAlertsNetworkMapper. Both providers are kept from construction and resolved only when get()
 * runs, service first and mapper second. VideoAlertsModule.provideVideoAlertsNetworkDataSource
 * then builds the result under a non-null check. The mapper input has the type supplied by
 * VideoAlertsModule_ProvideVideoAlertsNetworkMapperFactory, and the result type is what the
 * interactors factory takes.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.data.network.abstraction.videoalerts.VideoAlertsNetworkDataSource;
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.videoalerts.VideoAlertsRetrofitService;
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.videoalerts.VideoAlertsNetworkMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoAlertsModule_ProvideVideoAlertsNetworkDataSourceFactory implements Factory<VideoAlertsNetworkDataSource> {
  private final Provider<VideoAlertsRetrofitService> videoAlertsRetrofitServiceProvider;

  private final Provider<VideoAlertsNetworkMapper> videoAlertsNetworkMapperProvider;

  public VideoAlertsModule_ProvideVideoAlertsNetworkDataSourceFactory(
      Provider<VideoAlertsRetrofitService> videoAlertsRetrofitServiceProvider,
      Provider<VideoAlertsNetworkMapper> videoAlertsNetworkMapperProvider) {
    this.videoAlertsRetrofitServiceProvider = videoAlertsRetrofitServiceProvider;
    this.videoAlertsNetworkMapperProvider = videoAlertsNetworkMapperProvider;
  }

  @Override
  public VideoAlertsNetworkDataSource get() {
    // Both providers are queried again on every call, so this method does no caching of its own.
    return provideVideoAlertsNetworkDataSource(videoAlertsRetrofitServiceProvider.get(), videoAlertsNetworkMapperProvider.get());
  }

  public static VideoAlertsModule_ProvideVideoAlertsNetworkDataSourceFactory create(
      Provider<VideoAlertsRetrofitService> videoAlertsRetrofitServiceProvider,
      Provider<VideoAlertsNetworkMapper> videoAlertsNetworkMapperProvider) {
    return new VideoAlertsModule_ProvideVideoAlertsNetworkDataSourceFactory(videoAlertsRetrofitServiceProvider, videoAlertsNetworkMapperProvider);
  }

  public static VideoAlertsNetworkDataSource provideVideoAlertsNetworkDataSource(
      VideoAlertsRetrofitService videoAlertsRetrofitService,
      VideoAlertsNetworkMapper videoAlertsNetworkMapper) {
    // The static form lets a caller holding both values skip the providers; it still throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(VideoAlertsModule.provideVideoAlertsNetworkDataSource(videoAlertsRetrofitService, videoAlertsNetworkMapper));
  }
}
