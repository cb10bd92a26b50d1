/*
 * Turns a SupportDaoService into a SupportCacheDataSource via
 * SupportModule.provideSupportCacheDataSource, one level above the support DAO-service factory and
 * one below the support interactors, refusing null.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.data.cache.abstraction.support.SupportCacheDataSource;
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.support.SupportDaoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportModule_ProvideSupportCacheDataSourceFactory implements Factory<SupportCacheDataSource> {
  /**
   * Resolved on every get(); if the binding is unscoped, each call builds a new DAO service and so
   * a new data source.
   */
  private final Provider<SupportDaoService> supportDaoServiceProvider;

  public SupportModule_ProvideSupportCacheDataSourceFactory(
      Provider<SupportDaoService> supportDaoServiceProvider) {
    this.supportDaoServiceProvider = supportDaoServiceProvider;
  }

  @Override
  public SupportCacheDataSource get() {
    return provideSupportCacheDataSource(supportDaoServiceProvider.get());
  }

  public static SupportModule_ProvideSupportCacheDataSourceFactory create(
      Provider<SupportDaoService> supportDaoServiceProvider) {
    return new SupportModule_ProvideSupportCacheDataSourceFactory(supportDaoServiceProvider);
  }

  /**
   * Static path for callers holding a SupportDaoService; checkNotNullFromProvides throws
   * NullPointerException if the module yields null.
   */
  public static SupportCacheDataSource provideSupportCacheDataSource(
      SupportDaoService supportDaoService) {
    return Preconditions.checkNotNullFromProvides(SupportModule.provideSupportCacheDataSource(supportDaoService));
  }
}
