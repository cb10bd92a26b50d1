/*
 * Supplies a SupportCacheMapper by giving a DateUtil from its provider to
 * SupportModule.provideSupportCacheMapper, refusing null.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.domain.util.DateUtil;
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.support.SupportCacheMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportModule_ProvideSupportCacheMapperFactory implements Factory<SupportCacheMapper> {
  /**
   * The same DateUtil binding also reaches the support DAO-service and support factory providers.
   */
  private final Provider<DateUtil> dateUtilProvider;

  public SupportModule_ProvideSupportCacheMapperFactory(Provider<DateUtil> dateUtilProvider) {
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public SupportCacheMapper get() {
    return provideSupportCacheMapper(dateUtilProvider.get());
  }

  public static SupportModule_ProvideSupportCacheMapperFactory create(
      Provider<DateUtil> dateUtilProvider) {
    return new SupportModule_ProvideSupportCacheMapperFactory(dateUtilProvider);
  }

  /**
   * Callable directly with a DateUtil; a null mapper from the module throws NullPointerException
   * through checkNotNullFromProvides.
   */
  public static SupportCacheMapper provideSupportCacheMapper(DateUtil dateUtil) {
    return Preconditions.checkNotNullFromProvides(SupportModule.provideSupportCacheMapper(dateUtil));
  }
}
