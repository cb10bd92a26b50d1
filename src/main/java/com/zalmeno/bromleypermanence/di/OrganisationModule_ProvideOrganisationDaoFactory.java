/*
 * Obtains the OrganisationDao from the RoomDb database object through
 * OrganisationModule.provideOrganisationDao. The result is the DAO that
 * OrganisationModule_ProvideOrganisationDaoServiceFactory takes as its first input.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.cache.database.OrganisationDao;
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.RoomDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrganisationModule_ProvideOrganisationDaoFactory implements Factory<OrganisationDao> {
  private final Provider<RoomDb> roomDbProvider;

  public OrganisationModule_ProvideOrganisationDaoFactory(Provider<RoomDb> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  @Override
  public OrganisationDao get() {
    // Pulls the RoomDb from its provider at call time, so this factory requests the database only
    // when a DAO is asked for.
    return provideOrganisationDao(roomDbProvider.get());
  }

  public static OrganisationModule_ProvideOrganisationDaoFactory create(
      Provider<RoomDb> roomDbProvider) {
    return new OrganisationModule_ProvideOrganisationDaoFactory(roomDbProvider);
  }

  public static OrganisationDao provideOrganisationDao(RoomDb roomDb) {
    // A null DAO from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(OrganisationModule.provideOrganisationDao(roomDb));
  }
}
