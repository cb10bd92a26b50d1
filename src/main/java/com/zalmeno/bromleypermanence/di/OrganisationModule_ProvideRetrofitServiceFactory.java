/*
 * Turns an OrganisationApi into an OrganisationRetrofitService through
 * OrganisationModule.provideRetrofitService. It is the middle link between the API factory, which
 * consumes Retrofit, and the network data source factory, which consumes this service.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.organisation.OrganisationRetrofitService;
import com.zalmeno.bromleypermanence.framework.datasource.network.api.organisation.OrganisationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrganisationModule_ProvideRetrofitServiceFactory implements Factory<OrganisationRetrofitService> {
  private final Provider<OrganisationApi> organisationApiProvider;

  public OrganisationModule_ProvideRetrofitServiceFactory(
      Provider<OrganisationApi> organisationApiProvider) {
    this.organisationApiProvider = organisationApiProvider;
  }

  @Override
  public OrganisationRetrofitService get() {
    // Asks the provider for the API on every call and passes it straight to the module.
    return provideRetrofitService(organisationApiProvider.get());
  }

  public static OrganisationModule_ProvideRetrofitServiceFactory create(
      Provider<OrganisationApi> organisationApiProvider) {
    return new OrganisationModule_ProvideRetrofitServiceFactory(organisationApiProvider);
  }

  public static OrganisationRetrofitService provideRetrofitService(OrganisationApi organisationApi) {
    // Calls the module statically, not through INSTANCE as the API factory does; a null result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(OrganisationModule.provideRetrofitService(organisationApi));
  }
}
