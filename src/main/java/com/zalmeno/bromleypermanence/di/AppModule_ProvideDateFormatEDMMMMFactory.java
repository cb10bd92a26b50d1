/*
 * Supplies the SimpleDateFormat from AppModule.provideDateFormatEDMMMM through Dagger's Factory
 * interface, throwing if that method returns null. The factory keeps no value, so each get reaches
 * the module again.
 */
package com.zalmeno.bromleypermanence.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

public final class AppModule_ProvideDateFormatEDMMMMFactory implements Factory<SimpleDateFormat> {
  @Override
  public SimpleDateFormat get() {
    return provideDateFormatEDMMMM();
  }

  public static AppModule_ProvideDateFormatEDMMMMFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimpleDateFormat provideDateFormatEDMMMM() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideDateFormatEDMMMM());
  }

  /**
   * Built when create first loads this holder, so all callers share one stateless instance.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideDateFormatEDMMMMFactory INSTANCE = new AppModule_ProvideDateFormatEDMMMMFactory();
  }
}
