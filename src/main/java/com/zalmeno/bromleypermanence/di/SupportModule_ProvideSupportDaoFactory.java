/*
 * Obtains the SupportDao from a RoomDb taken from its provider via
 * SupportModule.provideSupportDao, refusing null; the RSS DAO factory draws on the same RoomDb
 * type.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.cache.database.RoomDb;
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.SupportDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportModule_ProvideSupportDaoFactory implements Factory<SupportDao> {
  /**
   * Read each time get() runs, so which database instance is used depends on the RoomDb binding.
   */
  private final Provider<RoomDb> roomDbProvider;

  public SupportModule_ProvideSupportDaoFactory(Provider<RoomDb> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  @Override
  public SupportDao get() {
    return provideSupportDao(roomDbProvider.get());
  }

  public static SupportModule_ProvideSupportDaoFactory create(Provider<RoomDb> roomDbProvider) {
    return new SupportModule_ProvideSupportDaoFactory(roomDbProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns no DAO.
   */
  public static SupportDao provideSupportDao(RoomDb roomDb) {
    return Preconditions.checkNotNullFromProvides(SupportModule.provideSupportDao(roomDb));
  }
}
