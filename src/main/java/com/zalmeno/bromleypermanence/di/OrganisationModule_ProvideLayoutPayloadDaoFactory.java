/*
 * Produces the OrganisationDao from the RoomDb by asking the database provider on each get() and
 * passing the result to OrganisationModule.provideLayoutPayloadDao. It works the same way as the
 * HtmlDao factories, with OrganisationModule in place of HtmlModule. A null DAO from the module
 * becomes a NullPointerException instead of reaching the caller, and the static method lets a
 * caller that already holds a RoomDb skip the provider.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.cache.database.OrganisationDao;
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.RoomDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrganisationModule_ProvideLayoutPayloadDaoFactory implements Factory<OrganisationDao> {
  private final Provider<RoomDb> roomDbProvider;

  public OrganisationModule_ProvideLayoutPayloadDaoFactory(Provider<RoomDb> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  @Override
  public OrganisationDao get() {
    return provideLayoutPayloadDao(roomDbProvider.get());
  }

  public static OrganisationModule_ProvideLayoutPayloadDaoFactory create(
      Provider<RoomDb> roomDbProvider) {
    return new OrganisationModule_ProvideLayoutPayloadDaoFactory(roomDbProvider);
  }

  public static OrganisationDao provideLayoutPayloadDao(RoomDb roomDb) {
    return Preconditions.checkNotNullFromProvides(OrganisationModule.provideLayoutPayloadDao(roomDb));
  }
}
