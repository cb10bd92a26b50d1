/*
 * Builds the HtmlDaoService from three inputs: the DAO, the cache mapper and a DateUtil. Each is
 * drawn from its own provider when get() runs and then passed to HtmlModule.provideDaoService. The
 * three providers are set once at construction, so the same sources are consulted on every call. A
 * null service from the module is turned into a NullPointerException.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.domain.util.DateUtil;
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.html.HtmlDaoService;
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.HtmlDao;
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.html.HtmlCacheMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HtmlModule_ProvideDaoServiceFactory implements Factory<HtmlDaoService> {
  private final Provider<HtmlDao> htmlDaoProvider;

  private final Provider<HtmlCacheMapper> htmlCacheMapperProvider;

  private final Provider<DateUtil> dateUtilProvider;

  public HtmlModule_ProvideDaoServiceFactory(Provider<HtmlDao> htmlDaoProvider,
      Provider<HtmlCacheMapper> htmlCacheMapperProvider, Provider<DateUtil> dateUtilProvider) {
    this.htmlDaoProvider = htmlDaoProvider;
    this.htmlCacheMapperProvider = htmlCacheMapperProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public HtmlDaoService get() {
    // The DAO provider is asked first, then the mapper provider, then the date util provider. If
    // any of them throws, the remaining providers are not touched.
    return provideDaoService(htmlDaoProvider.get(), htmlCacheMapperProvider.get(), dateUtilProvider.get());
  }

  public static HtmlModule_ProvideDaoServiceFactory create(Provider<HtmlDao> htmlDaoProvider,
      Provider<HtmlCacheMapper> htmlCacheMapperProvider, Provider<DateUtil> dateUtilProvider) {
    return new HtmlModule_ProvideDaoServiceFactory(htmlDaoProvider, htmlCacheMapperProvider, dateUtilProvider);
  }

  public static HtmlDaoService provideDaoService(HtmlDao htmlDao,
      HtmlCacheMapper htmlCacheMapper, DateUtil dateUtil) {
    return Preconditions.checkNotNullFromProvides(HtmlModule.provideDaoService(htmlDao, htmlCacheMapper, dateUtil));
  }
}
