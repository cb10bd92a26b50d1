/*
 * Produces the OrganisationNetworkDataSource by pairing the OrganisationRetrofitService with the
 * OrganisationNetworkMapper through OrganisationModule.provideOrganisationNetworkDataSource. The
 * service is the type OrganisationModule_ProvideRetrofitServiceFactory makes from OrganisationApi,
 * and the mapper is the type built from a DateUtil. That makes this the step after the Retrofit,
 * API and service factories, and its output type is an input of the interactors factory.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.data.network.abstraction.organisation.OrganisationNetworkDataSource;
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.organisation.OrganisationRetrofitService;
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.organisation.OrganisationNetworkMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrganisationModule_ProvideOrganisationNetworkDataSourceFactory implements Factory<OrganisationNetworkDataSource> {
  /**
   * Yields the service made from OrganisationApi; it is read once per get().
   */
  private final Provider<OrganisationRetrofitService> organisationRetrofitServiceProvider;

  /**
   * Yields the mapper that is passed as the second module argument.
   */
  private final Provider<OrganisationNetworkMapper> organisationNetworkMapperProvider;

  public OrganisationModule_ProvideOrganisationNetworkDataSourceFactory(
      Provider<OrganisationRetrofitService> organisationRetrofitServiceProvider,
      Provider<OrganisationNetworkMapper> organisationNetworkMapperProvider) {
    this.organisationRetrofitServiceProvider = organisationRetrofitServiceProvider;
    this.organisationNetworkMapperProvider = organisationNetworkMapperProvider;
  }

  @Override
  public OrganisationNetworkDataSource get() {
    // Service first, mapper second, matching the order of the module method's parameters.
    return provideOrganisationNetworkDataSource(organisationRetrofitServiceProvider.get(), organisationNetworkMapperProvider.get());
  }

  public static OrganisationModule_ProvideOrganisationNetworkDataSourceFactory create(
      Provider<OrganisationRetrofitService> organisationRetrofitServiceProvider,
      Provider<OrganisationNetworkMapper> organisationNetworkMapperProvider) {
    return new OrganisationModule_ProvideOrganisationNetworkDataSourceFactory(organisationRetrofitServiceProvider, organisationNetworkMapperProvider);
  }

  public static OrganisationNetworkDataSource provideOrganisationNetworkDataSource(
      OrganisationRetrofitService organisationRetrofitService,
      OrganisationNetworkMapper organisationNetworkMapper) {
    // A null from the module becomes a NullPointerException, so this path never hands on a null
    // network source.
    return Preconditions.checkNotNullFromProvides(OrganisationModule.provideOrganisationNetworkDataSource(organisationRetrofitService, organisationNetworkMapper));
  }
}
