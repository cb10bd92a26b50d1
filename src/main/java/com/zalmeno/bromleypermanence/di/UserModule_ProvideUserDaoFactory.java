/*
 * Supplies the UserDao by fetching a RoomDb from its provider and handing it to
 * UserModule.provideUserDao.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.cache.database.RoomDb;
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final Provider<RoomDb> roomDbProvider;

  public UserModule_ProvideUserDaoFactory(Provider<RoomDb> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  @Override
  public UserDao get() {
    // The RoomDb is fetched on each call, so whether the same database object is reused depends on
    // how its provider is bound.
    return provideUserDao(roomDbProvider.get());
  }

  public static UserModule_ProvideUserDaoFactory create(Provider<RoomDb> roomDbProvider) {
    return new UserModule_ProvideUserDaoFactory(roomDbProvider);
  }

  public static UserDao provideUserDao(RoomDb roomDb) {
    // A null result from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(UserModule.provideUserDao(roomDb));
  }
}
