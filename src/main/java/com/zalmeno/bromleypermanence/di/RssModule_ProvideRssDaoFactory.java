/*
 * Obtains the RssDao from a RoomDb taken from its provider via RssModule.provideRssDao, refusing
 * null.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.cache.database.RoomDb;
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.RssDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RssModule_ProvideRssDaoFactory implements Factory<RssDao> {
  /**
   * Pulled on every get(), so the database instance depends entirely on how RoomDb is bound.
   */
  private final Provider<RoomDb> roomDbProvider;

  public RssModule_ProvideRssDaoFactory(Provider<RoomDb> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  @Override
  public RssDao get() {
    return provideRssDao(roomDbProvider.get());
  }

  public static RssModule_ProvideRssDaoFactory create(Provider<RoomDb> roomDbProvider) {
    return new RssModule_ProvideRssDaoFactory(roomDbProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module yields no DAO.
   */
  public static RssDao provideRssDao(RoomDb roomDb) {
    return Preconditions.checkNotNullFromProvides(RssModule.provideRssDao(roomDb));
  }
}
