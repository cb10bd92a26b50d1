/*
 * Yields the HtmlFactory by reading a DateUtil from its provider when get() runs and passing it to
 * HtmlModule.provideHtmlFactory. A null result becomes a NullPointerException. The object produced
 * is the third input that HtmlModule_ProvideHtmlInteractorsFactory needs, next to the cache and
 * network data sources.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.domain.model.html.HtmlFactory;
import com.zalmeno.bromleypermanence.business.domain.util.DateUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HtmlModule_ProvideHtmlFactoryFactory implements Factory<HtmlFactory> {
  private final Provider<DateUtil> dateUtilProvider;

  public HtmlModule_ProvideHtmlFactoryFactory(Provider<DateUtil> dateUtilProvider) {
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public HtmlFactory get() {
    return provideHtmlFactory(dateUtilProvider.get());
  }

  public static HtmlModule_ProvideHtmlFactoryFactory create(Provider<DateUtil> dateUtilProvider) {
    return new HtmlModule_ProvideHtmlFactoryFactory(dateUtilProvider);
  }

  public static HtmlFactory provideHtmlFactory(DateUtil dateUtil) {
    return Preconditions.checkNotNullFromProvides(HtmlModule.provideHtmlFactory(dateUtil));
  }
}
