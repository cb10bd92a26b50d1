/*
 * Supplies Retrofit's ScalarsConverterFactory, its converter for plain strings and primitive
 * types, directly from HtmlModule.provideScalarsBuilder with no inputs. Because the factory holds
 * no state, create() returns the one instance kept in InstanceHolder, which the JVM builds lazily
 * and only once.
 */
package com.zalmeno.bromleypermanence.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.scalars.ScalarsConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HtmlModule_ProvideScalarsBuilderFactory implements Factory<ScalarsConverterFactory> {
  @Override
  public ScalarsConverterFactory get() {
    return provideScalarsBuilder();
  }

  public static HtmlModule_ProvideScalarsBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScalarsConverterFactory provideScalarsBuilder() {
    return Preconditions.checkNotNullFromProvides(HtmlModule.provideScalarsBuilder());
  }

  private static final class InstanceHolder {
    private static final HtmlModule_ProvideScalarsBuilderFactory INSTANCE = new HtmlModule_ProvideScalarsBuilderFactory();
  }
}
