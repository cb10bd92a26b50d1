/*
 * Builds an OrganisationApi for dependency injection by passing the Retrofit its Provider yields
 * to OrganisationModule's provideOrganisationAPIService. Its input is the Retrofit type that
 * OrganisationModule_ProvideOrganisationRetrofitBuilderFactory produces, and its output is the
 * OrganisationApi type that OrganisationModule_ProvideRetrofitServiceFactory consumes.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.network.api.organisation.OrganisationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrganisationModule_ProvideOrganisationAPIServiceFactory implements Factory<OrganisationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public OrganisationModule_ProvideOrganisationAPIServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrganisationApi get() {
    // Fetches a Retrofit from the provider on every call and keeps no result, so whether the api
    // is shared depends on the Provider given to the constructor.
    return provideOrganisationAPIService(retrofitProvider.get());
  }

  public static OrganisationModule_ProvideOrganisationAPIServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OrganisationModule_ProvideOrganisationAPIServiceFactory(retrofitProvider);
  }

  public static OrganisationApi provideOrganisationAPIService(Retrofit retrofit) {
    // Reaches the module through its INSTANCE field, where the other factories here call static
    // module methods; a null from the module raises NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(OrganisationModule.INSTANCE.provideOrganisationAPIService(retrofit));
  }
}
