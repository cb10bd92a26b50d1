/*
 * Supplies the SimpleDateFormat from AppModule.provideDateFormatDDMMMMYYYY through Dagger's
 * Factory interface, throwing if that method returns null. The factory caches nothing: every get
 * goes back to the module.
 */
package com.zalmeno.bromleypermanence.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

public final class AppModule_ProvideDateFormatDDMMMMYYYYFactory implements Factory<SimpleDateFormat> {
  @Override
  public SimpleDateFormat get() {
    return provideDateFormatDDMMMMYYYY();
  }

  public static AppModule_ProvideDateFormatDDMMMMYYYYFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimpleDateFormat provideDateFormatDDMMMMYYYY() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideDateFormatDDMMMMYYYY());
  }

  /**
   * The holder class is initialized only when create first runs, giving one lazily built shared
   * instance.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideDateFormatDDMMMMYYYYFactory INSTANCE = new AppModule_ProvideDateFormatDDMMMMYYYYFactory();
  }
}
