/*
 * Supplies the SimpleDateFormat from AppModule.provideDateFormatDDMMMYYYY through Dagger's Factory
 * interface, throwing if that method returns null. Nothing is cached here, so each get calls the
 * module again.
 */
package com.zalmeno.bromleypermanence.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

public final class AppModule_ProvideDateFormatDDMMMYYYYFactory implements Factory<SimpleDateFormat> {
  @Override
  public SimpleDateFormat get() {
    return provideDateFormatDDMMMYYYY();
  }

  public static AppModule_ProvideDateFormatDDMMMYYYYFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimpleDateFormat provideDateFormatDDMMMYYYY() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideDateFormatDDMMMYYYY());
  }

  /**
   * Loaded on the first create call, so the single shared instance is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideDateFormatDDMMMYYYYFactory INSTANCE = new AppModule_ProvideDateFormatDDMMMYYYYFactory();
  }
}
