/*
 * Creates OrganisationDaoServiceImpl objects for Dagger. The dao and mapper providers are stored
 * when the factory is created and read again on every get, so each service gets whatever those
 * providers return at that moment.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.implementation.organisation;

import com.zalmeno.bromleypermanence.framework.datasource.cache.database.OrganisationDao;
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.organisation.OrganisationCacheMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganisationDaoServiceImpl_Factory implements Factory<OrganisationDaoServiceImpl> {
  private final Provider<OrganisationDao> daoProvider;

  private final Provider<OrganisationCacheMapper> mapperProvider;

  public OrganisationDaoServiceImpl_Factory(Provider<OrganisationDao> daoProvider,
      Provider<OrganisationCacheMapper> mapperProvider) {
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OrganisationDaoServiceImpl get() {
    // Asks the dao provider, then the mapper provider. Nothing is cached here, so each call builds
    // a separate service.
    return newInstance(daoProvider.get(), mapperProvider.get());
  }

  public static OrganisationDaoServiceImpl_Factory create(Provider<OrganisationDao> daoProvider,
      Provider<OrganisationCacheMapper> mapperProvider) {
    return new OrganisationDaoServiceImpl_Factory(daoProvider, mapperProvider);
  }

  public static OrganisationDaoServiceImpl newInstance(OrganisationDao dao,
      OrganisationCacheMapper mapper) {
    // Builds the service from values already in hand, without going through the providers.
    return new OrganisationDaoServiceImpl(dao, mapper);
  }
}
