/*
 * Wraps the HtmlDaoService in the HtmlCacheDataSource used by the business layer. It takes the
 * service from its provider on each get() and passes it to HtmlModule.provideHtmlCacheDataSource.
 * The HtmlDaoService it needs is the type that HtmlModule_ProvideDaoServiceFactory yields, so this
 * sits one step above the DAO, the mapper and the date util.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.data.cache.abstraction.html.HtmlCacheDataSource;
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.html.HtmlDaoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HtmlModule_ProvideHtmlCacheDataSourceFactory implements Factory<HtmlCacheDataSource> {
  private final Provider<HtmlDaoService> htmlDaoServiceProvider;

  public HtmlModule_ProvideHtmlCacheDataSourceFactory(
      Provider<HtmlDaoService> htmlDaoServiceProvider) {
    this.htmlDaoServiceProvider = htmlDaoServiceProvider;
  }

  @Override
  public HtmlCacheDataSource get() {
    return provideHtmlCacheDataSource(htmlDaoServiceProvider.get());
  }

  public static HtmlModule_ProvideHtmlCacheDataSourceFactory create(
      Provider<HtmlDaoService> htmlDaoServiceProvider) {
    return new HtmlModule_ProvideHtmlCacheDataSourceFactory(htmlDaoServiceProvider);
  }

  public static HtmlCacheDataSource provideHtmlCacheDataSource(HtmlDaoService htmlDaoService) {
    // A null data source returned by the module raises a NullPointerException here instead of
    // being handed on to the caller.
    return Preconditions.checkNotNullFromProvides(HtmlModule.provideHtmlCacheDataSource(htmlDaoService));
  }
}
