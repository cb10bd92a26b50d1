/*
 * Supplies the SimpleDateFormat from AppModule.provideDateFormatEDDMMMYYYHHMM through Dagger's
 * Factory interface, throwing if that method returns null. No value is cached, so each get calls
 * the module method afresh.
 */
package com.zalmeno.bromleypermanence.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

public final class AppModule_ProvideDateFormatEDDMMMYYYHHMMFactory implements Factory<SimpleDateFormat> {
  @Override
  public SimpleDateFormat get() {
    return provideDateFormatEDDMMMYYYHHMM();
  }

  public static AppModule_ProvideDateFormatEDDMMMYYYHHMMFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimpleDateFormat provideDateFormatEDDMMMYYYHHMM() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideDateFormatEDDMMMYYYHHMM());
  }

  /**
   * Initialized on the first create call, which makes the one shared, stateless instance lazy and
   * built once.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideDateFormatEDDMMMYYYHHMMFactory INSTANCE = new AppModule_ProvideDateFormatEDDMMMYYYHHMMFactory();
  }
}
