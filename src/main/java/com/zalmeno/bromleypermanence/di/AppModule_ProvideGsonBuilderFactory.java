/*
 * Supplies a Gson from AppModule.provideGsonBuilder through Dagger's Factory interface, throwing
 * if that method returns null. Each get calls the module again, because the factory keeps no
 * value.
 */
package com.zalmeno.bromleypermanence.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGsonBuilderFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGsonBuilder();
  }

  public static AppModule_ProvideGsonBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGsonBuilder() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideGsonBuilder());
  }

  /**
   * Built when create first loads this holder, giving one shared, stateless instance.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideGsonBuilderFactory INSTANCE = new AppModule_ProvideGsonBuilderFactory();
  }
}
