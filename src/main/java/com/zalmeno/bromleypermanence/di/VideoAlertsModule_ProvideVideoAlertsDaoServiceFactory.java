/*
 * Supplies a VideoAlertsDaoService assembled from a VideoAlertsDao, a VideoAlertsCacheMapper and a
 * DateUtil. The three providers are stored at construction. Each get() resolves them left to right
 * and passes the values to VideoAlertsModule.provideVideoAlertsDaoService, then returns its
 * non-null result.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.domain.util.DateUtil;
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.videoalerts.VideoAlertsDaoService;
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.VideoAlertsDao;
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.videoalerts.VideoAlertsCacheMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoAlertsModule_ProvideVideoAlertsDaoServiceFactory implements Factory<VideoAlertsDaoService> {
  /**
   * These providers hold no values themselves. Each get() asks them again, so the lifetimes of the
   * dao, mapper and DateUtil depend on their own bindings.
   */
  private final Provider<VideoAlertsDao> videoAlertsDaoProvider;

  private final Provider<VideoAlertsCacheMapper> videoAlertsCacheMapperProvider;

  private final Provider<DateUtil> dateUtilProvider;

  public VideoAlertsModule_ProvideVideoAlertsDaoServiceFactory(
      Provider<VideoAlertsDao> videoAlertsDaoProvider,
      Provider<VideoAlertsCacheMapper> videoAlertsCacheMapperProvider,
      Provider<DateUtil> dateUtilProvider) {
    this.videoAlertsDaoProvider = videoAlertsDaoProvider;
    this.videoAlertsCacheMapperProvider = videoAlertsCacheMapperProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public VideoAlertsDaoService get() {
    // The argument order matches the module signature. The three types all differ, so a swapped
    // order would fail to compile rather than pass wrong values.
    return provideVideoAlertsDaoService(videoAlertsDaoProvider.get(), videoAlertsCacheMapperProvider.get(), dateUtilProvider.get());
  }

  public static VideoAlertsModule_ProvideVideoAlertsDaoServiceFactory create(
      Provider<VideoAlertsDao> videoAlertsDaoProvider,
      Provider<VideoAlertsCacheMapper> videoAlertsCacheMapperProvider,
      Provider<DateUtil> dateUtilProvider) {
    return new VideoAlertsModule_ProvideVideoAlertsDaoServiceFactory(videoAlertsDaoProvider, videoAlertsCacheMapperProvider, dateUtilProvider);
  }

  public static VideoAlertsDaoService provideVideoAlertsDaoService(VideoAlertsDao videoAlertsDao,
      VideoAlertsCacheMapper videoAlertsCacheMapper, DateUtil dateUtil) {
    // A null service from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(VideoAlertsModule.provideVideoAlertsDaoService(videoAlertsDao, videoAlertsCacheMapper, dateUtil));
  }
}
