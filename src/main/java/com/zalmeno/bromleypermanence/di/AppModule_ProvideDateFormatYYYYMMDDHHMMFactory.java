/*
 * Supplies the SimpleDateFormat from AppModule.provideDateFormatYYYYMMDDHHMM through Dagger's
 * Factory interface, throwing if that method returns null. No value is kept, so each get calls the
 * module method afresh.
 */
package com.zalmeno.bromleypermanence.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

public final class AppModule_ProvideDateFormatYYYYMMDDHHMMFactory implements Factory<SimpleDateFormat> {
  @Override
  public SimpleDateFormat get() {
    return provideDateFormatYYYYMMDDHHMM();
  }

  public static AppModule_ProvideDateFormatYYYYMMDDHHMMFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimpleDateFormat provideDateFormatYYYYMMDDHHMM() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideDateFormatYYYYMMDDHHMM());
  }

  /**
   * Initialized when create is first called, so the single stateless instance is built lazily and
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideDateFormatYYYYMMDDHHMMFactory INSTANCE = new AppModule_ProvideDateFormatYYYYMMDDHHMMFactory();
  }
}
