/*
 * Supplies the VideoAlertsDao by fetching a RoomDb from its provider and passing it to
 * VideoAlertsModule.provideVideoAlertsDao.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.cache.database.RoomDb;
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.VideoAlertsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoAlertsModule_ProvideVideoAlertsDaoFactory implements Factory<VideoAlertsDao> {
  private final Provider<RoomDb> roomDbProvider;

  public VideoAlertsModule_ProvideVideoAlertsDaoFactory(Provider<RoomDb> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  @Override
  public VideoAlertsDao get() {
    // The RoomDb is fetched on each call, so whether the same database object is reused depends on
    // its own binding.
    return provideVideoAlertsDao(roomDbProvider.get());
  }

  public static VideoAlertsModule_ProvideVideoAlertsDaoFactory create(
      Provider<RoomDb> roomDbProvider) {
    return new VideoAlertsModule_ProvideVideoAlertsDaoFactory(roomDbProvider);
  }

  public static VideoAlertsDao provideVideoAlertsDao(RoomDb roomDb) {
    // A null dao from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(VideoAlertsModule.provideVideoAlertsDao(roomDb));
  }
}
