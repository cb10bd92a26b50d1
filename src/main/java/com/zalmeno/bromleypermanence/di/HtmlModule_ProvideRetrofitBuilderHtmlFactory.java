/*
 * Builds a Retrofit instance by taking a ScalarsConverterFactory from its provider on each get()
 * and passing it to HtmlModule.provideRetrofitBuilderHtml. The Retrofit it returns is the type
 * that HtmlModule_ProvideHtmlAPIServiceFactory turns into the HtmlApi.
 */
package com.zalmeno.bromleypermanence.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HtmlModule_ProvideRetrofitBuilderHtmlFactory implements Factory<Retrofit> {
  private final Provider<ScalarsConverterFactory> scalarsProvider;

  public HtmlModule_ProvideRetrofitBuilderHtmlFactory(
      Provider<ScalarsConverterFactory> scalarsProvider) {
    this.scalarsProvider = scalarsProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitBuilderHtml(scalarsProvider.get());
  }

  public static HtmlModule_ProvideRetrofitBuilderHtmlFactory create(
      Provider<ScalarsConverterFactory> scalarsProvider) {
    return new HtmlModule_ProvideRetrofitBuilderHtmlFactory(scalarsProvider);
  }

  public static Retrofit provideRetrofitBuilderHtml(ScalarsConverterFactory scalars) {
    // A null Retrofit from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(HtmlModule.provideRetrofitBuilderHtml(scalars));
  }
}
