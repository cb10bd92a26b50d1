/*
 * Creates the Retrofit instance for organisation calls from a Gson object through
 * OrganisationModule.provideOrganisationRetrofitBuilder; the API factory consumes a Retrofit of
 * this type.
 */
package com.zalmeno.bromleypermanence.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrganisationModule_ProvideOrganisationRetrofitBuilderFactory implements Factory<Retrofit> {
  /**
   * The Gson drawn from this provider is the module method's only input.
   */
  private final Provider<Gson> gsonBuilderProvider;

  public OrganisationModule_ProvideOrganisationRetrofitBuilderFactory(
      Provider<Gson> gsonBuilderProvider) {
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public Retrofit get() {
    return provideOrganisationRetrofitBuilder(gsonBuilderProvider.get());
  }

  public static OrganisationModule_ProvideOrganisationRetrofitBuilderFactory create(
      Provider<Gson> gsonBuilderProvider) {
    return new OrganisationModule_ProvideOrganisationRetrofitBuilderFactory(gsonBuilderProvider);
  }

  public static Retrofit provideOrganisationRetrofitBuilder(Gson gsonBuilder) {
    // Throws NullPointerException if the module returns null instead of a Retrofit.
    return Preconditions.checkNotNullFromProvides(OrganisationModule.provideOrganisationRetrofitBuilder(gsonBuilder));
  }
}
