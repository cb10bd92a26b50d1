/*
 * Injection factory for OrganisationNetworkDataSourceImpl: it holds providers for the Retrofit
 * service and the network mapper, and each get() pulls one of each and builds a new instance.
 * create wraps a pair of providers, while newInstance builds directly from ready values.
 */
package com.zalmeno.bromleypermanence.business.data.network.implementation.organisation;

import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.organisation.OrganisationRetrofitService;
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.organisation.OrganisationNetworkMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganisationNetworkDataSourceImpl_Factory implements Factory<OrganisationNetworkDataSourceImpl> {
  private final Provider<OrganisationRetrofitService> retrofitServiceProvider;

  private final Provider<OrganisationNetworkMapper> networkMapperProvider;

  public OrganisationNetworkDataSourceImpl_Factory(
      Provider<OrganisationRetrofitService> retrofitServiceProvider,
      Provider<OrganisationNetworkMapper> networkMapperProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.networkMapperProvider = networkMapperProvider;
  }

  @Override
  public OrganisationNetworkDataSourceImpl get() {
    // Nothing is cached here: every call asks both providers again and constructs a new object.
    return newInstance(retrofitServiceProvider.get(), networkMapperProvider.get());
  }

  /**
   * Only stores the providers; nothing is built until get runs.
   */
  public static OrganisationNetworkDataSourceImpl_Factory create(
      Provider<OrganisationRetrofitService> retrofitServiceProvider,
      Provider<OrganisationNetworkMapper> networkMapperProvider) {
    return new OrganisationNetworkDataSourceImpl_Factory(retrofitServiceProvider, networkMapperProvider);
  }

  /**
   * Skips the providers, for callers that already hold both dependencies.
   */
  public static OrganisationNetworkDataSourceImpl newInstance(
      OrganisationRetrofitService retrofitService, OrganisationNetworkMapper networkMapper) {
    return new OrganisationNetworkDataSourceImpl(retrofitService, networkMapper);
  }
}
