/*
 * Gets a ConsolidatedFeedDao from a RoomDb: get() pulls the database from its provider and passes
 * it to ConsolidatedFeedModule.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.cache.database.ConsolidatedFeedDao;
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.RoomDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsolidatedFeedModule_ProvideConsolidatedFeedDaoFactory implements Factory<ConsolidatedFeedDao> {
  /**
   * The database is requested on every get(), so this class never holds a RoomDb itself.
   */
  private final Provider<RoomDb> roomDbProvider;

  public ConsolidatedFeedModule_ProvideConsolidatedFeedDaoFactory(Provider<RoomDb> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  @Override
  public ConsolidatedFeedDao get() {
    return provideConsolidatedFeedDao(roomDbProvider.get());
  }

  public static ConsolidatedFeedModule_ProvideConsolidatedFeedDaoFactory create(
      Provider<RoomDb> roomDbProvider) {
    // Each call makes a new factory that wraps the given provider.
    return new ConsolidatedFeedModule_ProvideConsolidatedFeedDaoFactory(roomDbProvider);
  }

  public static ConsolidatedFeedDao provideConsolidatedFeedDao(RoomDb roomDb) {
    // A null result from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ConsolidatedFeedModule.provideConsolidatedFeedDao(roomDb));
  }
}
