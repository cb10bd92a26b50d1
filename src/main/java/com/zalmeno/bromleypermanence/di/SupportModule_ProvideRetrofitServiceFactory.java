/*
 * Builds a SupportRetrofitService from a SupportApi and a SupportNetworkMapper, each drawn from
 * its own provider, through SupportModule.provideRetrofitService. The API is itself made from a
 * Retrofit instance, and the resulting service feeds the support network data source, so this
 * class joins the HTTP interface to the mapping step.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.support.SupportRetrofitService;
import com.zalmeno.bromleypermanence.framework.datasource.network.api.support.SupportApi;
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.support.SupportNetworkMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportModule_ProvideRetrofitServiceFactory implements Factory<SupportRetrofitService> {
  /**
   * Source of the SupportApi built from Retrofit via SupportModule.INSTANCE.
   */
  private final Provider<SupportApi> apiProvider;

  /**
   * Source of the mapper, whose own factory needs no inputs and is one shared instance.
   */
  private final Provider<SupportNetworkMapper> networkMapperProvider;

  public SupportModule_ProvideRetrofitServiceFactory(Provider<SupportApi> apiProvider,
      Provider<SupportNetworkMapper> networkMapperProvider) {
    this.apiProvider = apiProvider;
    this.networkMapperProvider = networkMapperProvider;
  }

  @Override
  public SupportRetrofitService get() {
    // API provider is queried before the mapper provider, left to right, on each call.
    return provideRetrofitService(apiProvider.get(), networkMapperProvider.get());
  }

  public static SupportModule_ProvideRetrofitServiceFactory create(Provider<SupportApi> apiProvider,
      Provider<SupportNetworkMapper> networkMapperProvider) {
    return new SupportModule_ProvideRetrofitServiceFactory(apiProvider, networkMapperProvider);
  }

  /**
   * Null from SupportModule.provideRetrofitService makes checkNotNullFromProvides throw
   * NullPointerException.
   */
  public static SupportRetrofitService provideRetrofitService(SupportApi api,
      SupportNetworkMapper networkMapper) {
    return Preconditions.checkNotNullFromProvides(SupportModule.provideRetrofitService(api, networkMapper));
  }
}
