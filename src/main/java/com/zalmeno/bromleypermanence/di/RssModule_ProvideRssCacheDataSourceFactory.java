/*
 * Turns an RssDaoService into an RssCacheDataSource through RssModule.provideRssCacheDataSource,
 * so it sits one step above the DAO-service factory in the cache chain.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.data.cache.abstraction.rss.RssCacheDataSource;
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.rss.RssDaoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RssModule_ProvideRssCacheDataSourceFactory implements Factory<RssCacheDataSource> {
  /**
   * Resolved on each get(); if its binding is unscoped, every call builds a new RssDaoService and
   * thus a new data source.
   */
  private final Provider<RssDaoService> rssDaoServiceProvider;

  public RssModule_ProvideRssCacheDataSourceFactory(Provider<RssDaoService> rssDaoServiceProvider) {
    this.rssDaoServiceProvider = rssDaoServiceProvider;
  }

  @Override
  public RssCacheDataSource get() {
    return provideRssCacheDataSource(rssDaoServiceProvider.get());
  }

  public static RssModule_ProvideRssCacheDataSourceFactory create(
      Provider<RssDaoService> rssDaoServiceProvider) {
    return new RssModule_ProvideRssCacheDataSourceFactory(rssDaoServiceProvider);
  }

  /**
   * Direct entry for callers already holding an RssDaoService; a null module result throws
   * NullPointerException.
   */
  public static RssCacheDataSource provideRssCacheDataSource(RssDaoService rssDaoService) {
    return Preconditions.checkNotNullFromProvides(RssModule.provideRssCacheDataSource(rssDaoService));
  }
}
