/*
 * Supplies a VideoAlertsFactory by passing a DateUtil from its provider to
 * VideoAlertsModule.provideVideoAlertsFactory.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.domain.model.videoalerts.VideoAlertsFactory;
import com.zalmeno.bromleypermanence.business.domain.util.DateUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoAlertsModule_ProvideVideoAlertsFactoryFactory implements Factory<VideoAlertsFactory> {
  private final Provider<DateUtil> dateUtilProvider;

  public VideoAlertsModule_ProvideVideoAlertsFactoryFactory(Provider<DateUtil> dateUtilProvider) {
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public VideoAlertsFactory get() {
    // DateUtil is resolved again on every call, and the module method runs each time, because this
    // class keeps no cached factory.
    return provideVideoAlertsFactory(dateUtilProvider.get());
  }

  public static VideoAlertsModule_ProvideVideoAlertsFactoryFactory create(
      Provider<DateUtil> dateUtilProvider) {
    return new VideoAlertsModule_ProvideVideoAlertsFactoryFactory(dateUtilProvider);
  }

  public static VideoAlertsFactory provideVideoAlertsFactory(DateUtil dateUtil) {
    // Throws a NullPointerException when the module returns null, so a null never reaches the
    // injection target from this path.
    return Preconditions.checkNotNullFromProvides(VideoAlertsModule.provideVideoAlertsFactory(dateUtil));
  }
}
