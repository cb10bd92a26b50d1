/*
 * Supplies a VideoAlertsCacheMapper from the argument-less
 * VideoAlertsModule.provideVideoAlertsCacheMapper through one shared factory instance.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.videoalerts.VideoAlertsCacheMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoAlertsModule_ProvideVideoAlertsCacheMapperFactory implements Factory<VideoAlertsCacheMapper> {
  @Override
  public VideoAlertsCacheMapper get() {
    return provideVideoAlertsCacheMapper();
  }

  public static VideoAlertsModule_ProvideVideoAlertsCacheMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoAlertsCacheMapper provideVideoAlertsCacheMapper() {
    return Preconditions.checkNotNullFromProvides(VideoAlertsModule.provideVideoAlertsCacheMapper());
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, once, on the first create() call. Each later
   * call returns that same object.
   */
  private static final class InstanceHolder {
    private static final VideoAlertsModule_ProvideVideoAlertsCacheMapperFactory INSTANCE = new VideoAlertsModule_ProvideVideoAlertsCacheMapperFactory();
  }
}
