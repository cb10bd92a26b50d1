/*
 * Builds the RssApi by feeding a Retrofit instance from its provider into
 * RssModule.provideRssApiService, refusing null.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.network.api.rss.RssApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RssModule_ProvideRssApiServiceFactory implements Factory<RssApi> {
  /**
   * Which Retrofit arrives here is decided by how the graph wires this provider, not by this
   * class.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RssModule_ProvideRssApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RssApi get() {
    return provideRssApiService(retrofitProvider.get());
  }

  public static RssModule_ProvideRssApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new RssModule_ProvideRssApiServiceFactory(retrofitProvider);
  }

  /**
   * Null from RssModule.provideRssApiService makes checkNotNullFromProvides throw
   * NullPointerException.
   */
  public static RssApi provideRssApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RssModule.provideRssApiService(retrofit));
  }
}
