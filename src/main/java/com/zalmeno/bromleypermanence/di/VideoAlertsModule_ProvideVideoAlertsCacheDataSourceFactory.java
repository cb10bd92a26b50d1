/*
 * Supplies a VideoAlertsCacheDataSource built from a VideoAlertsDaoService, which is drawn from
 * its provider and passed to VideoAlertsModule.provideVideoAlertsCacheDataSource.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.data.cache.abstraction.videoalerts.VideoAlertsCacheDataSource;
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.videoalerts.VideoAlertsDaoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoAlertsModule_ProvideVideoAlertsCacheDataSourceFactory implements Factory<VideoAlertsCacheDataSource> {
  /**
   * This provider is read on every get() call, so this factory caches no data source. Whether
   * instances repeat depends only on the bindings behind the provider and the module.
   */
  private final Provider<VideoAlertsDaoService> videoAlertsDaoServiceProvider;

  public VideoAlertsModule_ProvideVideoAlertsCacheDataSourceFactory(
      Provider<VideoAlertsDaoService> videoAlertsDaoServiceProvider) {
    this.videoAlertsDaoServiceProvider = videoAlertsDaoServiceProvider;
  }

  @Override
  public VideoAlertsCacheDataSource get() {
    return provideVideoAlertsCacheDataSource(videoAlertsDaoServiceProvider.get());
  }

  public static VideoAlertsModule_ProvideVideoAlertsCacheDataSourceFactory create(
      Provider<VideoAlertsDaoService> videoAlertsDaoServiceProvider) {
    return new VideoAlertsModule_ProvideVideoAlertsCacheDataSourceFactory(videoAlertsDaoServiceProvider);
  }

  public static VideoAlertsCacheDataSource provideVideoAlertsCacheDataSource(
      VideoAlertsDaoService videoAlertsDaoService) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException instead of
    // letting it reach the injection site.
    return Preconditions.checkNotNullFromProvides(VideoAlertsModule.provideVideoAlertsCacheDataSource(videoAlertsDaoService));
  }
}
