/*
 * Creates the HtmlCacheMapper from a DateUtil, fetching the DateUtil from its provider on each
 * get() and passing it to HtmlModule.provideHtmlCacheMapper. The mapper it returns is one of the
 * three inputs that HtmlModule_ProvideDaoServiceFactory combines into the DAO service.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.domain.util.DateUtil;
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.html.HtmlCacheMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HtmlModule_ProvideHtmlCacheMapperFactory implements Factory<HtmlCacheMapper> {
  private final Provider<DateUtil> dateUtilProvider;

  public HtmlModule_ProvideHtmlCacheMapperFactory(Provider<DateUtil> dateUtilProvider) {
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public HtmlCacheMapper get() {
    return provideHtmlCacheMapper(dateUtilProvider.get());
  }

  public static HtmlModule_ProvideHtmlCacheMapperFactory create(
      Provider<DateUtil> dateUtilProvider) {
    return new HtmlModule_ProvideHtmlCacheMapperFactory(dateUtilProvider);
  }

  public static HtmlCacheMapper provideHtmlCacheMapper(DateUtil dateUtil) {
    // A null mapper from the module raises a NullPointerException here rather than being passed
    // on.
    return Preconditions.checkNotNullFromProvides(HtmlModule.provideHtmlCacheMapper(dateUtil));
  }
}
