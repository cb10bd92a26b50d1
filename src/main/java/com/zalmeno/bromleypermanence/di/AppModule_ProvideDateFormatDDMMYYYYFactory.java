/*
 * Supplies the SimpleDateFormat from AppModule.provideDateFormatDDMMYYYY through Dagger's Factory
 * interface, throwing if that method returns null. The factory holds no value, so each get calls
 * the module again.
 */
package com.zalmeno.bromleypermanence.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

public final class AppModule_ProvideDateFormatDDMMYYYYFactory implements Factory<SimpleDateFormat> {
  @Override
  public SimpleDateFormat get() {
    return provideDateFormatDDMMYYYY();
  }

  public static AppModule_ProvideDateFormatDDMMYYYYFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimpleDateFormat provideDateFormatDDMMYYYY() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideDateFormatDDMMYYYY());
  }

  /**
   * The holder class initializes on the first create call, so every caller shares one lazily built
   * factory.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideDateFormatDDMMYYYYFactory INSTANCE = new AppModule_ProvideDateFormatDDMMYYYYFactory();
  }
}
