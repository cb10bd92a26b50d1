/*
 * Supplies the SimpleDateFormat from AppModule.provideDateFormatHHMM through Dagger's Factory
 * interface, throwing if that method returns null. Each get calls the module again, because
 * nothing is cached.
 */
package com.zalmeno.bromleypermanence.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

public final class AppModule_ProvideDateFormatHHMMFactory implements Factory<SimpleDateFormat> {
  @Override
  public SimpleDateFormat get() {
    return provideDateFormatHHMM();
  }

  public static AppModule_ProvideDateFormatHHMMFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimpleDateFormat provideDateFormatHHMM() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideDateFormatHHMM());
  }

  /**
   * Loading this holder on the first create call builds the one shared instance lazily.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideDateFormatHHMMFactory INSTANCE = new AppModule_ProvideDateFormatHHMMFactory();
  }
}
