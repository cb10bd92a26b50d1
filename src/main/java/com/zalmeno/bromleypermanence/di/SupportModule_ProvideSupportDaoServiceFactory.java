/*
 * Assembles a SupportDaoService from the SupportDao, a SupportCacheMapper and a DateUtil, each
 * from its own provider, through SupportModule.provideSupportDaoService. Its result is what the
 * support cache-data-source factory consumes, tying the Room DAO to the business-layer cache.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.domain.util.DateUtil;
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.support.SupportDaoService;
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.SupportDao;
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.support.SupportCacheMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportModule_ProvideSupportDaoServiceFactory implements Factory<SupportDaoService> {
  /**
   * Fed by the support DAO factory when the graph wires them together.
   */
  private final Provider<SupportDao> daoProvider;

  /**
   * Fed by the support cache-mapper factory, which also depends on DateUtil.
   */
  private final Provider<SupportCacheMapper> cacheMapperProvider;

  private final Provider<DateUtil> dateUtilProvider;

  public SupportModule_ProvideSupportDaoServiceFactory(Provider<SupportDao> daoProvider,
      Provider<SupportCacheMapper> cacheMapperProvider, Provider<DateUtil> dateUtilProvider) {
    this.daoProvider = daoProvider;
    this.cacheMapperProvider = cacheMapperProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public SupportDaoService get() {
    // Arguments are evaluated left to right, so the DAO, mapper and DateUtil providers are queried
    // in that order on every call.
    return provideSupportDaoService(daoProvider.get(), cacheMapperProvider.get(), dateUtilProvider.get());
  }

  public static SupportModule_ProvideSupportDaoServiceFactory create(
      Provider<SupportDao> daoProvider, Provider<SupportCacheMapper> cacheMapperProvider,
      Provider<DateUtil> dateUtilProvider) {
    return new SupportModule_ProvideSupportDaoServiceFactory(daoProvider, cacheMapperProvider, dateUtilProvider);
  }

  /**
   * A null from SupportModule.provideSupportDaoService throws NullPointerException instead of
   * being returned.
   */
  public static SupportDaoService provideSupportDaoService(SupportDao dao,
      SupportCacheMapper cacheMapper, DateUtil dateUtil) {
    return Preconditions.checkNotNullFromProvides(SupportModule.provideSupportDaoService(dao, cacheMapper, dateUtil));
  }
}
