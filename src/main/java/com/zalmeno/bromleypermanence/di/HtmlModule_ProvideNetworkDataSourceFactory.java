/*
 * Produces the HtmlNetworkDataSource that HtmlInteractors consumes. It takes the
 * HtmlRetrofitService from its provider on each get() and passes it to
 * HtmlModule.provideNetworkDataSource. The provider is captured at construction, but the data
 * source is built from whatever that provider returns when get() is called, not when this factory
 * was created.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.data.network.abstraction.html.HtmlNetworkDataSource;
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.html.HtmlRetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HtmlModule_ProvideNetworkDataSourceFactory implements Factory<HtmlNetworkDataSource> {
  private final Provider<HtmlRetrofitService> htmlRetrofitServiceProvider;

  public HtmlModule_ProvideNetworkDataSourceFactory(
      Provider<HtmlRetrofitService> htmlRetrofitServiceProvider) {
    this.htmlRetrofitServiceProvider = htmlRetrofitServiceProvider;
  }

  @Override
  public HtmlNetworkDataSource get() {
    return provideNetworkDataSource(htmlRetrofitServiceProvider.get());
  }

  public static HtmlModule_ProvideNetworkDataSourceFactory create(
      Provider<HtmlRetrofitService> htmlRetrofitServiceProvider) {
    return new HtmlModule_ProvideNetworkDataSourceFactory(htmlRetrofitServiceProvider);
  }

  public static HtmlNetworkDataSource provideNetworkDataSource(
      HtmlRetrofitService htmlRetrofitService) {
    // A null data source from the module is turned into a NullPointerException here rather than
    // reaching the interactors.
    return Preconditions.checkNotNullFromProvides(HtmlModule.provideNetworkDataSource(htmlRetrofitService));
  }
}
