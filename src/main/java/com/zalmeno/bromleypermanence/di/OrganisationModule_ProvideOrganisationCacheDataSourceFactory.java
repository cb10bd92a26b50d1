/*
 * Supplies the OrganisationCacheDataSource by wrapping the OrganisationDaoService its Provider
 * yields through OrganisationModule.provideOrganisationCacheDataSource. The injector calls get(),
 * while create() and the static method let the same construction run with or without a Provider.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.data.cache.abstraction.organisation.OrganisationCacheDataSource;
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.organisation.OrganisationDaoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrganisationModule_ProvideOrganisationCacheDataSourceFactory implements Factory<OrganisationCacheDataSource> {
  /**
   * Queried once per get(); the factory never holds an OrganisationDaoService of its own.
   */
  private final Provider<OrganisationDaoService> organisationDaoServiceProvider;

  public OrganisationModule_ProvideOrganisationCacheDataSourceFactory(
      Provider<OrganisationDaoService> organisationDaoServiceProvider) {
    this.organisationDaoServiceProvider = organisationDaoServiceProvider;
  }

  @Override
  public OrganisationCacheDataSource get() {
    // Resolves the dependency before delegating, so a failure inside the DAO service's Provider
    // surfaces here before the module method runs.
    return provideOrganisationCacheDataSource(organisationDaoServiceProvider.get());
  }

  public static OrganisationModule_ProvideOrganisationCacheDataSourceFactory create(
      Provider<OrganisationDaoService> organisationDaoServiceProvider) {
    return new OrganisationModule_ProvideOrganisationCacheDataSourceFactory(organisationDaoServiceProvider);
  }

  public static OrganisationCacheDataSource provideOrganisationCacheDataSource(
      OrganisationDaoService organisationDaoService) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so this
    // method never returns null.
    return Preconditions.checkNotNullFromProvides(OrganisationModule.provideOrganisationCacheDataSource(organisationDaoService));
  }
}
