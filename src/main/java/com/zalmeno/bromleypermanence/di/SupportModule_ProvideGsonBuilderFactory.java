/*
 * Supplies a Gson from SupportModule.provideGsonBuilder, which takes no inputs, through one shared
 * factory object.
 */
package com.zalmeno.bromleypermanence.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportModule_ProvideGsonBuilderFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGsonBuilder();
  }

  public static SupportModule_ProvideGsonBuilderFactory create() {
    // Always returns the holder's instance; no new factory per call.
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGsonBuilder() {
    return Preconditions.checkNotNullFromProvides(SupportModule.provideGsonBuilder());
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, which the JVM does once and thread-safely.
     */
    private static final SupportModule_ProvideGsonBuilderFactory INSTANCE = new SupportModule_ProvideGsonBuilderFactory();
  }
}
