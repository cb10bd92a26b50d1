/*
 * Assembles the OrganisationDaoService from three inputs: the OrganisationDao, the
 * OrganisationCacheMapper and a DateUtil, each drawn from its own Provider. Its result is the type
 * that OrganisationModule_ProvideOrganisationCacheDataSourceFactory wraps, so it sits between the
 * DAO and mapper factories and the cache data source. The constructor, create() and the static
 * method all keep the same order: DAO, mapper, DateUtil.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.domain.util.DateUtil;
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.organisation.OrganisationDaoService;
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.OrganisationDao;
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.organisation.OrganisationCacheMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrganisationModule_ProvideOrganisationDaoServiceFactory implements Factory<OrganisationDaoService> {
  /**
   * The three providers are stored unchanged and are read only inside get().
   */
  private final Provider<OrganisationDao> organisationDaoProvider;

  private final Provider<OrganisationCacheMapper> organisationCacheMapperProvider;

  private final Provider<DateUtil> dateUtilProvider;

  public OrganisationModule_ProvideOrganisationDaoServiceFactory(
      Provider<OrganisationDao> organisationDaoProvider,
      Provider<OrganisationCacheMapper> organisationCacheMapperProvider,
      Provider<DateUtil> dateUtilProvider) {
    this.organisationDaoProvider = organisationDaoProvider;
    this.organisationCacheMapperProvider = organisationCacheMapperProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public OrganisationDaoService get() {
    // Calls the providers left to right, DAO, mapper, then DateUtil, on each get(), and hands the
    // module whatever each one yields at that moment.
    return provideOrganisationDaoService(organisationDaoProvider.get(), organisationCacheMapperProvider.get(), dateUtilProvider.get());
  }

  public static OrganisationModule_ProvideOrganisationDaoServiceFactory create(
      Provider<OrganisationDao> organisationDaoProvider,
      Provider<OrganisationCacheMapper> organisationCacheMapperProvider,
      Provider<DateUtil> dateUtilProvider) {
    return new OrganisationModule_ProvideOrganisationDaoServiceFactory(organisationDaoProvider, organisationCacheMapperProvider, dateUtilProvider);
  }

  public static OrganisationDaoService provideOrganisationDaoService(OrganisationDao organisationDao,
      OrganisationCacheMapper organisationCacheMapper, DateUtil dateUtil) {
    // Passes the arguments through in the same order and rejects a null module result with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(OrganisationModule.provideOrganisationDaoService(organisationDao, organisationCacheMapper, dateUtil));
  }
}
