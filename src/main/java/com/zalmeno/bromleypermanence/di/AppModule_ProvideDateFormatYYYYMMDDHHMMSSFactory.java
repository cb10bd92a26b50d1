/*
 * Supplies the SimpleDateFormat from AppModule.provideDateFormatYYYYMMDDHHMMSS through Dagger's
 * Factory interface, throwing if that method returns null. The factory keeps no value of its own,
 * so every get calls the module again.
 */
package com.zalmeno.bromleypermanence.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

public final class AppModule_ProvideDateFormatYYYYMMDDHHMMSSFactory implements Factory<SimpleDateFormat> {
  @Override
  public SimpleDateFormat get() {
    return provideDateFormatYYYYMMDDHHMMSS();
  }

  public static AppModule_ProvideDateFormatYYYYMMDDHHMMSSFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimpleDateFormat provideDateFormatYYYYMMDDHHMMSS() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideDateFormatYYYYMMDDHHMMSS());
  }

  /**
   * Class initialization on the first create call builds this one shared instance lazily, with no
   * explicit locking needed.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideDateFormatYYYYMMDDHHMMSSFactory INSTANCE = new AppModule_ProvideDateFormatYYYYMMDDHHMMSSFactory();
  }
}
