/*
 * Supplies the RoomDb by passing the BaseApplication from its provider to ProductionModule. The
 * DAO factories consume this database through their Provider<RoomDb> fields.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.cache.database.RoomDb;
import com.zalmeno.bromleypermanence.framework.presentation.BaseApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductionModule_ProvideAppDbFactory implements Factory<RoomDb> {
  /**
   * Asked for the application on every get(). This factory caches neither the application nor the
   * database.
   */
  private final Provider<BaseApplication> applicationProvider;

  public ProductionModule_ProvideAppDbFactory(Provider<BaseApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RoomDb get() {
    // Each call asks ProductionModule for a database again. Any reuse of the RoomDb depends on how
    // the calling provider is set up.
    return provideAppDb(applicationProvider.get());
  }

  public static ProductionModule_ProvideAppDbFactory create(
      Provider<BaseApplication> applicationProvider) {
    return new ProductionModule_ProvideAppDbFactory(applicationProvider);
  }

  public static RoomDb provideAppDb(BaseApplication application) {
    // A null database from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ProductionModule.provideAppDb(application));
  }
}
