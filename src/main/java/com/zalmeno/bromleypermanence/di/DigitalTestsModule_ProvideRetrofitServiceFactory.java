/*
 * Produces a DigitalTestsRetrofitService from a DigitalTestsApi and a DigitalTestsNetworkMapper.
 * get() resolves both through providers and hands them to DigitalTestsModule. The resulting
 * service is the input of the digital-tests network data source factory, which completes the path
 * from Retrofit to data source.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.digitaltests.DigitalTestsRetrofitService;
import com.zalmeno.bromleypermanence.framework.datasource.network.api.digitaltests.DigitalTestsApi;
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.digitaltests.DigitalTestsNetworkMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DigitalTestsModule_ProvideRetrofitServiceFactory implements Factory<DigitalTestsRetrofitService> {
  /**
   * Supplies the API, the first module argument. It is queried on every get(), like the mapper
   * provider.
   */
  private final Provider<DigitalTestsApi> apiProvider;

  private final Provider<DigitalTestsNetworkMapper> networkMapperProvider;

  public DigitalTestsModule_ProvideRetrofitServiceFactory(Provider<DigitalTestsApi> apiProvider,
      Provider<DigitalTestsNetworkMapper> networkMapperProvider) {
    this.apiProvider = apiProvider;
    this.networkMapperProvider = networkMapperProvider;
  }

  @Override
  public DigitalTestsRetrofitService get() {
    // The API is resolved before the mapper, in Java's left-to-right order. If the API provider
    // throws, the mapper is never requested.
    return provideRetrofitService(apiProvider.get(), networkMapperProvider.get());
  }

  public static DigitalTestsModule_ProvideRetrofitServiceFactory create(
      Provider<DigitalTestsApi> apiProvider,
      Provider<DigitalTestsNetworkMapper> networkMapperProvider) {
    // Each call returns a new factory around these two providers.
    return new DigitalTestsModule_ProvideRetrofitServiceFactory(apiProvider, networkMapperProvider);
  }

  public static DigitalTestsRetrofitService provideRetrofitService(DigitalTestsApi api,
      DigitalTestsNetworkMapper networkMapper) {
    // Passes the API and mapper to the module in parameter order. A null service is rejected with
    // a NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(DigitalTestsModule.provideRetrofitService(api, networkMapper));
  }
}
