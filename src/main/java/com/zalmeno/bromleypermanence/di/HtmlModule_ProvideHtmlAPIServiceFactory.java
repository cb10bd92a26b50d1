/*
 * Turns a Retrofit instance into the HtmlApi by passing the provided Retrofit to HtmlModule's
 * provideHtmlAPIService. The call fails with a NullPointerException if that method returns null.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.network.api.html.HtmlApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HtmlModule_ProvideHtmlAPIServiceFactory implements Factory<HtmlApi> {
  private final Provider<Retrofit> retrofitProvider;

  public HtmlModule_ProvideHtmlAPIServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HtmlApi get() {
    return provideHtmlAPIService(retrofitProvider.get());
  }

  public static HtmlModule_ProvideHtmlAPIServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new HtmlModule_ProvideHtmlAPIServiceFactory(retrofitProvider);
  }

  public static HtmlApi provideHtmlAPIService(Retrofit retrofit) {
    // Unlike the sibling factories, this one reaches the module method through HtmlModule's
    // INSTANCE field rather than through a static call on the class. Any change to how HtmlModule
    // exposes this method has to keep that field in place.
    return Preconditions.checkNotNullFromProvides(HtmlModule.INSTANCE.provideHtmlAPIService(retrofit));
  }
}
