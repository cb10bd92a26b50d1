/*
 * Supplies the Gson instance that DigitalTestsModule builds without inputs, through one shared
 * factory instance.
 */
package com.zalmeno.bromleypermanence.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DigitalTestsModule_ProvideGsonBuilderFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGsonBuilder();
  }

  public static DigitalTestsModule_ProvideGsonBuilderFactory create() {
    // Returns the same instance each time, since this factory holds no providers.
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGsonBuilder() {
    return Preconditions.checkNotNullFromProvides(DigitalTestsModule.provideGsonBuilder());
  }

  /**
   * Created once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final DigitalTestsModule_ProvideGsonBuilderFactory INSTANCE = new DigitalTestsModule_ProvideGsonBuilderFactory();
  }
}
