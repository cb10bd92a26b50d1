/*
 * Supplies VideoAlertsInteractors built from a cache data source, a network data source and a
 * VideoAlertsFactory. The three inputs arrive as providers stored at construction. get() resolves
 * them in that order and hands them to VideoAlertsModule.provideVideoAlertsInteractors, with a
 * null check on the result. The VideoAlertsNetworkDataSource type consumed here is the type that
 * VideoAlertsModule_ProvideVideoAlertsNetworkDataSourceFactory produces.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.data.cache.abstraction.videoalerts.VideoAlertsCacheDataSource;
import com.zalmeno.bromleypermanence.business.data.network.abstraction.videoalerts.VideoAlertsNetworkDataSource;
import com.zalmeno.bromleypermanence.business.domain.model.videoalerts.VideoAlertsFactory;
import com.zalmeno.bromleypermanence.business.interactors.videoalerts.VideoAlertsInteractors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoAlertsModule_ProvideVideoAlertsInteractorsFactory implements Factory<VideoAlertsInteractors> {
  private final Provider<VideoAlertsCacheDataSource> cacheDataSourceProvider;

  private final Provider<VideoAlertsNetworkDataSource> videoAlertsNetworkDataSourceProvider;

  private final Provider<VideoAlertsFactory> videoAlertsFactoryProvider;

  public VideoAlertsModule_ProvideVideoAlertsInteractorsFactory(
      Provider<VideoAlertsCacheDataSource> cacheDataSourceProvider,
      Provider<VideoAlertsNetworkDataSource> videoAlertsNetworkDataSourceProvider,
      Provider<VideoAlertsFactory> videoAlertsFactoryProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.videoAlertsNetworkDataSourceProvider = videoAlertsNetworkDataSourceProvider;
    this.videoAlertsFactoryProvider = videoAlertsFactoryProvider;
  }

  @Override
  public VideoAlertsInteractors get() {
    // No copy of the result is kept, so whether callers share one interactors object depends on
    // how this binding is scoped where the factory is used.
    return provideVideoAlertsInteractors(cacheDataSourceProvider.get(), videoAlertsNetworkDataSourceProvider.get(), videoAlertsFactoryProvider.get());
  }

  /**
   * Each call builds a separate factory around the given providers, and no provider is called at
   * this point.
   */
  public static VideoAlertsModule_ProvideVideoAlertsInteractorsFactory create(
      Provider<VideoAlertsCacheDataSource> cacheDataSourceProvider,
      Provider<VideoAlertsNetworkDataSource> videoAlertsNetworkDataSourceProvider,
      Provider<VideoAlertsFactory> videoAlertsFactoryProvider) {
    return new VideoAlertsModule_ProvideVideoAlertsInteractorsFactory(cacheDataSourceProvider, videoAlertsNetworkDataSourceProvider, videoAlertsFactoryProvider);
  }

  public static VideoAlertsInteractors provideVideoAlertsInteractors(
      VideoAlertsCacheDataSource cacheDataSource,
      VideoAlertsNetworkDataSource videoAlertsNetworkDataSource,
      VideoAlertsFactory videoAlertsFactory) {
    // A null from the module method turns into a NullPointerException here, so a null interactors
    // object never reaches consumers such as the view-model factory.
    return Preconditions.checkNotNullFromProvides(VideoAlertsModule.provideVideoAlertsInteractors(cacheDataSource, videoAlertsNetworkDataSource, videoAlertsFactory));
  }
}
