/*
 * Fills a PayloadDataUpdateWorker with an organisation network data source and an organisation
 * cache DAO service. The two Providers stored at construction are read only when injectMembers
 * runs, each through get. Each result is written onto a package-visible field of the worker by a
 * static inject method, so both fields are set only after injectMembers returns.
 */
package com.zalmeno.bromleypermanence.framework.presentation.main;

import com.zalmeno.bromleypermanence.business.data.network.implementation.organisation.OrganisationNetworkDataSourceImpl;
import com.zalmeno.bromleypermanence.framework.datasource.cache.implementation.organisation.OrganisationDaoServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayloadDataUpdateWorker_MembersInjector implements MembersInjector<PayloadDataUpdateWorker> {
  private final Provider<OrganisationNetworkDataSourceImpl> organisationNetworkDataSourceImplProvider;

  /**
   * The field and inject method use the name organisationCacheDaoServiceImpl while the type is
   * OrganisationDaoServiceImpl. The name must match the worker's field for the assignment in
   * injectOrganisationCacheDaoServiceImpl to compile.
   */
  private final Provider<OrganisationDaoServiceImpl> organisationCacheDaoServiceImplProvider;

  public PayloadDataUpdateWorker_MembersInjector(
      Provider<OrganisationNetworkDataSourceImpl> organisationNetworkDataSourceImplProvider,
      Provider<OrganisationDaoServiceImpl> organisationCacheDaoServiceImplProvider) {
    this.organisationNetworkDataSourceImplProvider = organisationNetworkDataSourceImplProvider;
    this.organisationCacheDaoServiceImplProvider = organisationCacheDaoServiceImplProvider;
  }

  public static MembersInjector<PayloadDataUpdateWorker> create(
      Provider<OrganisationNetworkDataSourceImpl> organisationNetworkDataSourceImplProvider,
      Provider<OrganisationDaoServiceImpl> organisationCacheDaoServiceImplProvider) {
    return new PayloadDataUpdateWorker_MembersInjector(organisationNetworkDataSourceImplProvider, organisationCacheDaoServiceImplProvider);
  }

  /**
   * The network source is injected before the cache service. If the first get throws, the cache
   * field is left unset.
   */
  @Override
  public void injectMembers(PayloadDataUpdateWorker instance) {
    injectOrganisationNetworkDataSourceImpl(instance, organisationNetworkDataSourceImplProvider.get());
    injectOrganisationCacheDaoServiceImpl(instance, organisationCacheDaoServiceImplProvider.get());
  }

  public static void injectOrganisationNetworkDataSourceImpl(
      PayloadDataUpdateWorker instance,
      OrganisationNetworkDataSourceImpl organisationNetworkDataSourceImpl) {
    instance.organisationNetworkDataSourceImpl = organisationNetworkDataSourceImpl;
  }

  public static void injectOrganisationCacheDaoServiceImpl(
      PayloadDataUpdateWorker instance,
      OrganisationDaoServiceImpl organisationCacheDaoServiceImpl) {
    instance.organisationCacheDaoServiceImpl = organisationCacheDaoServiceImpl;
  }
}
