/*
 * Produces an HtmlDao from the RoomDb through HtmlModule.provideHtmlDao, asking the database
 * provider again on each get(). Its input and output types match
 * HtmlModule_ProvideCachedHtmlDaoFactory, but the two call different module methods, so a change
 * to one path leaves the other as it was.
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
public final class HtmlModule_ProvideHtmlDaoFactory implements Factory<HtmlDao> {
  private final Provider<RoomDb> roomDbProvider;

  public HtmlModule_ProvideHtmlDaoFactory(Provider<RoomDb> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  @Override
  public HtmlDao get() {
    return provideHtmlDao(roomDbProvider.get());
  }

  public static HtmlModule_ProvideHtmlDaoFactory create(Provider<RoomDb> roomDbProvider) {
    return new HtmlModule_ProvideHtmlDaoFactory(roomDbProvider);
  }

  public static HtmlDao provideHtmlDao(RoomDb db) {
    return Preconditions.checkNotNullFromProvides(HtmlModule.provideHtmlDao(db));
  }
}
