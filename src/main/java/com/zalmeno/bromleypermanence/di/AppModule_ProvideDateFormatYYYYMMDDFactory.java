/*
 * Supplies the SimpleDateFormat from AppModule.provideDateFormatYYYYMMDD through Dagger's Factory
 * interface, throwing if that method returns null. The factory caches nothing, so every get calls
 * the module again.
 */
package com.zalmeno.bromleypermanence.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

public final class AppModule_ProvideDateFormatYYYYMMDDFactory implements Factory<SimpleDateFormat> {
  @Override
  public SimpleDateFormat get() {
    return provideDateFormatYYYYMMDD();
  }

  public static AppModule_ProvideDateFormatYYYYMMDDFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimpleDateFormat provideDateFormatYYYYMMDD() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideDateFormatYYYYMMDD());
  }

  /**
   * The holder initializes on the first create call, yielding one lazily built instance shared by
   * all callers.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideDateFormatYYYYMMDDFactory INSTANCE = new AppModule_ProvideDateFormatYYYYMMDDFactory();
  }
}
