/*
 * Builds the Retrofit used on the RSS side by passing a SimpleXmlConverterFactory from its
 * provider to RssModule.provideRssRetrofitBuilder, refusing null.
 */
package com.zalmeno.bromleypermanence.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public final class RssModule_ProvideRssRetrofitBuilderFactory implements Factory<Retrofit> {
  /**
   * Fed by the XML converter factory, whose own factory class is a single shared instance.
   */
  private final Provider<SimpleXmlConverterFactory> xmlProvider;

  public RssModule_ProvideRssRetrofitBuilderFactory(
      Provider<SimpleXmlConverterFactory> xmlProvider) {
    this.xmlProvider = xmlProvider;
  }

  @Override
  public Retrofit get() {
    return provideRssRetrofitBuilder(xmlProvider.get());
  }

  public static RssModule_ProvideRssRetrofitBuilderFactory create(
      Provider<SimpleXmlConverterFactory> xmlProvider) {
    return new RssModule_ProvideRssRetrofitBuilderFactory(xmlProvider);
  }

  /**
   * Throws NullPointerException when the module returns no Retrofit; callable directly with a
   * converter factory.
   */
  public static Retrofit provideRssRetrofitBuilder(SimpleXmlConverterFactory xml) {
    return Preconditions.checkNotNullFromProvides(RssModule.provideRssRetrofitBuilder(xml));
  }
}
