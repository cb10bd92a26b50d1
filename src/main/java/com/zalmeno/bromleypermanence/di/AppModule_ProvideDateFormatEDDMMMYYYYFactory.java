/*
 * Supplies the SimpleDateFormat from AppModule.provideDateFormatEDDMMMYYYY through Dagger's
 * Factory interface, throwing if that method returns null. Each get calls the module method again,
 * because the factory keeps no value.
 */
package com.zalmeno.bromleypermanence.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

public final class AppModule_ProvideDateFormatEDDMMMYYYYFactory implements Factory<SimpleDateFormat> {
  @Override
  public SimpleDateFormat get() {
    return provideDateFormatEDDMMMYYYY();
  }

  public static AppModule_ProvideDateFormatEDDMMMYYYYFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimpleDateFormat provideDateFormatEDDMMMYYYY() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideDateFormatEDDMMMYYYY());
  }

  /**
   * Class initialization on the first create call builds the single shared instance lazily and
   * once.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideDateFormatEDDMMMYYYYFactory INSTANCE = new AppModule_ProvideDateFormatEDDMMMYYYYFactory();
  }
}
