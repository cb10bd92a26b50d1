/*
 * Supplies an RssCacheMapper by giving a DateUtil from its provider to
 * RssModule.provideRssCacheMapper, refusing null.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.domain.util.DateUtil;
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.rss.RssCacheMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RssModule_ProvideRssCacheMapperFactory implements Factory<RssCacheMapper> {
  /**
   * The same DateUtil binding also feeds the RSS DAO-service and RSS factory providers in this
   * package.
   */
  private final Provider<DateUtil> dateUtilProvider;

  public RssModule_ProvideRssCacheMapperFactory(Provider<DateUtil> dateUtilProvider) {
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public RssCacheMapper get() {
    return provideRssCacheMapper(dateUtilProvider.get());
  }

  public static RssModule_ProvideRssCacheMapperFactory create(Provider<DateUtil> dateUtilProvider) {
    return new RssModule_ProvideRssCacheMapperFactory(dateUtilProvider);
  }

  /**
   * Static variant taking the DateUtil directly; checkNotNullFromProvides throws
   * NullPointerException on a null mapper.
   */
  public static RssCacheMapper provideRssCacheMapper(DateUtil dateUtil) {
    return Preconditions.checkNotNullFromProvides(RssModule.provideRssCacheMapper(dateUtil));
  }
}
