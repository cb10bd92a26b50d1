/*
 * Supplies a Bundle from AppModule.provideBundle through Dagger's Factory interface and throws if
 * the module method returns null.
 */
package com.zalmeno.bromleypermanence.di;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBundleFactory implements Factory<Bundle> {
  @Override
  public Bundle get() {
    return provideBundle();
  }

  public static AppModule_ProvideBundleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Bundle provideBundle() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideBundle());
  }

  /**
   * Holder idiom: the single stateless instance is built on the first create call, once, by class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideBundleFactory INSTANCE = new AppModule_ProvideBundleFactory();
  }
}
