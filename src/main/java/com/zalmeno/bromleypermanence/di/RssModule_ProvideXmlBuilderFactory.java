/*
 * Supplies the SimpleXmlConverterFactory from RssModule.provideXmlBuilder, which needs no inputs,
 * through one shared factory object.
 */
package com.zalmeno.bromleypermanence.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public final class RssModule_ProvideXmlBuilderFactory implements Factory<SimpleXmlConverterFactory> {
  @Override
  public SimpleXmlConverterFactory get() {
    return provideXmlBuilder();
  }

  public static RssModule_ProvideXmlBuilderFactory create() {
    // Hands back the holder's single instance on every call.
    return InstanceHolder.INSTANCE;
  }

  public static SimpleXmlConverterFactory provideXmlBuilder() {
    return Preconditions.checkNotNullFromProvides(RssModule.provideXmlBuilder());
  }

  /**
   * Loaded lazily on first use; class initialisation makes creating the instance thread-safe.
   */
  private static final class InstanceHolder {
    private static final RssModule_ProvideXmlBuilderFactory INSTANCE = new RssModule_ProvideXmlBuilderFactory();
  }
}
