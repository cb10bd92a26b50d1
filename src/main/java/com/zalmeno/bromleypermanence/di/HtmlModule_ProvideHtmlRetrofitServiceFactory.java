/*
 * Wraps the HtmlApi in an HtmlRetrofitService by resolving the API from its provider on each get()
 * and passing it to HtmlModule.provideHtmlRetrofitService. It links the Retrofit side to the
 * network data source: the HtmlApi comes in, and the service it returns is what
 * HtmlModule_ProvideNetworkDataSourceFactory takes.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.html.HtmlRetrofitService;
import com.zalmeno.bromleypermanence.framework.datasource.network.api.html.HtmlApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HtmlModule_ProvideHtmlRetrofitServiceFactory implements Factory<HtmlRetrofitService> {
  private final Provider<HtmlApi> htmlApiProvider;

  public HtmlModule_ProvideHtmlRetrofitServiceFactory(Provider<HtmlApi> htmlApiProvider) {
    this.htmlApiProvider = htmlApiProvider;
  }

  @Override
  public HtmlRetrofitService get() {
    return provideHtmlRetrofitService(htmlApiProvider.get());
  }

  public static HtmlModule_ProvideHtmlRetrofitServiceFactory create(
      Provider<HtmlApi> htmlApiProvider) {
    return new HtmlModule_ProvideHtmlRetrofitServiceFactory(htmlApiProvider);
  }

  public static HtmlRetrofitService provideHtmlRetrofitService(HtmlApi api) {
    // A null service from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(HtmlModule.provideHtmlRetrofitService(api));
  }
}
