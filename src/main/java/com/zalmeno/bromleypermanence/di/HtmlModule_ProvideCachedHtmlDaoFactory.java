/*
 * Produces an HtmlDao from the RoomDb by asking the database provider on each get() and passing
 * the result to HtmlModule.provideCachedHtmlDao. HtmlModule_ProvideHtmlDaoFactory takes the same
 * input and yields the same type, but it goes through a different module method, provideHtmlDao.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.cache.database.HtmlDao;
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.RoomDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HtmlModule_ProvideCachedHtmlDaoFactory implements Factory<HtmlDao> {
  private final Provider<RoomDb> roomDbProvider;

  public HtmlModule_ProvideCachedHtmlDaoFactory(Provider<RoomDb> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  @Override
  public HtmlDao get() {
    return provideCachedHtmlDao(roomDbProvider.get());
  }

  public static HtmlModule_ProvideCachedHtmlDaoFactory create(Provider<RoomDb> roomDbProvider) {
    return new HtmlModule_ProvideCachedHtmlDaoFactory(roomDbProvider);
  }

  public static HtmlDao provideCachedHtmlDao(RoomDb db) {
    return Preconditions.checkNotNullFromProvides(HtmlModule.provideCachedHtmlDao(db));
  }
}
