/*
 * Assembles an RssDaoService from three inputs: the RssDao, the RssCacheMapper and a DateUtil,
 * each drawn from its own provider and passed to RssModule.provideRssDaoService. Its output is the
 * input of the RSS cache-data-source factory, linking the Room DAO to the business-layer cache.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.domain.util.DateUtil;
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.rss.RssDaoService;
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.RssDao;
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.rss.RssCacheMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RssModule_ProvideRssDaoServiceFactory implements Factory<RssDaoService> {
  /**
   * Supplies the DAO built by the RSS DAO factory when the graph wires them together.
   */
  private final Provider<RssDao> rssDaoProvider;

  /**
   * Source of the RssCacheMapper that the DAO service uses alongside the DAO.
   */
  private final Provider<RssCacheMapper> rssCacheMapperProvider;

  private final Provider<DateUtil> dateUtilProvider;

  public RssModule_ProvideRssDaoServiceFactory(Provider<RssDao> rssDaoProvider,
      Provider<RssCacheMapper> rssCacheMapperProvider, Provider<DateUtil> dateUtilProvider) {
    this.rssDaoProvider = rssDaoProvider;
    this.rssCacheMapperProvider = rssCacheMapperProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public RssDaoService get() {
    // Java evaluates arguments left to right, so the DAO, mapper and DateUtil providers are
    // queried in that order, each time get() is called.
    return provideRssDaoService(rssDaoProvider.get(), rssCacheMapperProvider.get(), dateUtilProvider.get());
  }

  public static RssModule_ProvideRssDaoServiceFactory create(Provider<RssDao> rssDaoProvider,
      Provider<RssCacheMapper> rssCacheMapperProvider, Provider<DateUtil> dateUtilProvider) {
    return new RssModule_ProvideRssDaoServiceFactory(rssDaoProvider, rssCacheMapperProvider, dateUtilProvider);
  }

  /**
   * A null from RssModule.provideRssDaoService throws NullPointerException rather than being
   * handed on.
   */
  public static RssDaoService provideRssDaoService(RssDao rssDao, RssCacheMapper rssCacheMapper,
      DateUtil dateUtil) {
    return Preconditions.checkNotNullFromProvides(RssModule.provideRssDaoService(rssDao, rssCacheMapper, dateUtil));
  }
}
