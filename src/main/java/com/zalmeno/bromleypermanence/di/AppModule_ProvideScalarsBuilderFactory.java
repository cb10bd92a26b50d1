/*
 * Injection factory for the ScalarsConverterFactory from AppModule. It needs no inputs, so one
 * shared factory instance serves every caller.
 */
package com.zalmeno.bromleypermanence.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class AppModule_ProvideScalarsBuilderFactory implements Factory<ScalarsConverterFactory> {
  @Override
  public ScalarsConverterFactory get() {
    return provideScalarsBuilder();
  }

  public static AppModule_ProvideScalarsBuilderFactory create() {
    // Lazy holder idiom: INSTANCE is created the first time InstanceHolder is used.
    return InstanceHolder.INSTANCE;
  }

  public static ScalarsConverterFactory provideScalarsBuilder() {
    // checkNotNullFromProvides throws NullPointerException if AppModule returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.provideScalarsBuilder());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideScalarsBuilderFactory INSTANCE = new AppModule_ProvideScalarsBuilderFactory();
  }
}
