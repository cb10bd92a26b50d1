/*
 * Builds OrganisationInteractors, where the cache side and the network side of organisation data
 * are joined. It combines the OrganisationCacheDataSource, the OrganisationNetworkDataSource, the
 * OrganisationFactory and a SharedPreferencesManager; the first three match the output types of
 * other factories in this package. get() resolves all four providers and passes them to
 * OrganisationModule.provideOrganisationInteractors.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.data.cache.abstraction.organisation.OrganisationCacheDataSource;
import com.zalmeno.bromleypermanence.business.data.network.abstraction.organisation.OrganisationNetworkDataSource;
import com.zalmeno.bromleypermanence.business.domain.model.organisation.OrganisationFactory;
import com.zalmeno.bromleypermanence.business.interactors.organisation.OrganisationInteractors;
import com.zalmeno.bromleypermanence.util.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrganisationModule_ProvideOrganisationInteractorsFactory implements Factory<OrganisationInteractors> {
  /**
   * Provider for the cache side; together with the network provider below, it gives the
   * interactors both data sources.
   */
  private final Provider<OrganisationCacheDataSource> cacheDataSourceProvider;

  private final Provider<OrganisationNetworkDataSource> organisationNetworkDataSourceProvider;

  private final Provider<OrganisationFactory> organisationFactoryProvider;

  /**
   * Supplies the SharedPreferencesManager, which comes last in every parameter list here.
   */
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public OrganisationModule_ProvideOrganisationInteractorsFactory(
      Provider<OrganisationCacheDataSource> cacheDataSourceProvider,
      Provider<OrganisationNetworkDataSource> organisationNetworkDataSourceProvider,
      Provider<OrganisationFactory> organisationFactoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.organisationNetworkDataSourceProvider = organisationNetworkDataSourceProvider;
    this.organisationFactoryProvider = organisationFactoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public OrganisationInteractors get() {
    // Resolves the providers in declaration order (cache, network, factory, preferences) on every
    // call; a provider that throws stops construction before the module is reached.
    return provideOrganisationInteractors(cacheDataSourceProvider.get(), organisationNetworkDataSourceProvider.get(), organisationFactoryProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static OrganisationModule_ProvideOrganisationInteractorsFactory create(
      Provider<OrganisationCacheDataSource> cacheDataSourceProvider,
      Provider<OrganisationNetworkDataSource> organisationNetworkDataSourceProvider,
      Provider<OrganisationFactory> organisationFactoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new OrganisationModule_ProvideOrganisationInteractorsFactory(cacheDataSourceProvider, organisationNetworkDataSourceProvider, organisationFactoryProvider, sharedPreferencesManagerProvider);
  }

  public static OrganisationInteractors provideOrganisationInteractors(
      OrganisationCacheDataSource cacheDataSource,
      OrganisationNetworkDataSource organisationNetworkDataSource,
      OrganisationFactory organisationFactory, SharedPreferencesManager sharedPreferencesManager) {
    // Forwards the four values unchanged and rejects a null result from the module with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(OrganisationModule.provideOrganisationInteractors(cacheDataSource, organisationNetworkDataSource, organisationFactory, sharedPreferencesManager));
  }
}
