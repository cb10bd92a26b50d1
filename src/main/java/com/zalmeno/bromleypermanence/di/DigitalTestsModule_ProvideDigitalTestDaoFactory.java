/*
 * Gets a DigitalTestDao from a RoomDb: get() fetches the database from its provider and passes it
 * to DigitalTestsModule.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.cache.database.DigitalTestDao;
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.RoomDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DigitalTestsModule_ProvideDigitalTestDaoFactory implements Factory<DigitalTestDao> {
  /**
   * Asked for the database on every get(). This factory keeps no RoomDb of its own.
   */
  private final Provider<RoomDb> roomDbProvider;

  public DigitalTestsModule_ProvideDigitalTestDaoFactory(Provider<RoomDb> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  @Override
  public DigitalTestDao get() {
    return provideDigitalTestDao(roomDbProvider.get());
  }

  public static DigitalTestsModule_ProvideDigitalTestDaoFactory create(
      Provider<RoomDb> roomDbProvider) {
    // Returns a new factory wrapping the given provider on every call.
    return new DigitalTestsModule_ProvideDigitalTestDaoFactory(roomDbProvider);
  }

  public static DigitalTestDao provideDigitalTestDao(RoomDb roomDb) {
    // A null DAO from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DigitalTestsModule.provideDigitalTestDao(roomDb));
  }
}
