/*
 * Hands out the VideoAlertsNetworkMapper from VideoAlertsModule. It has no dependencies, so
 * create() returns one shared factory instead of building a new one.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.videoalerts.VideoAlertsNetworkMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoAlertsModule_ProvideVideoAlertsNetworkMapperFactory implements Factory<VideoAlertsNetworkMapper> {
  @Override
  public VideoAlertsNetworkMapper get() {
    return provideVideoAlertsNetworkMapper();
  }

  public static VideoAlertsModule_ProvideVideoAlertsNetworkMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoAlertsNetworkMapper provideVideoAlertsNetworkMapper() {
    return Preconditions.checkNotNullFromProvides(VideoAlertsModule.provideVideoAlertsNetworkMapper());
  }

  /**
   * The holder is loaded, and the instance made, only on the first create() call; class
   * initialization makes sure it is made once even with concurrent callers, without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final VideoAlertsModule_ProvideVideoAlertsNetworkMapperFactory INSTANCE = new VideoAlertsModule_ProvideVideoAlertsNetworkMapperFactory();
  }
}
