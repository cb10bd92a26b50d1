/*
 * Produces the OrganisationCacheMapper from a DateUtil through
 * OrganisationModule.provideOrganisationCacheMapper. The mapper is one of the three inputs of
 * OrganisationModule_ProvideOrganisationDaoServiceFactory.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.domain.util.DateUtil;
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.organisation.OrganisationCacheMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrganisationModule_ProvideOrganisationCacheMapperFactory implements Factory<OrganisationCacheMapper> {
  private final Provider<DateUtil> dateUtilProvider;

  public OrganisationModule_ProvideOrganisationCacheMapperFactory(
      Provider<DateUtil> dateUtilProvider) {
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public OrganisationCacheMapper get() {
    // Each call asks dateUtilProvider for a DateUtil and builds a mapper from it; no mapper is
    // kept between calls.
    return provideOrganisationCacheMapper(dateUtilProvider.get());
  }

  public static OrganisationModule_ProvideOrganisationCacheMapperFactory create(
      Provider<DateUtil> dateUtilProvider) {
    return new OrganisationModule_ProvideOrganisationCacheMapperFactory(dateUtilProvider);
  }

  public static OrganisationCacheMapper provideOrganisationCacheMapper(DateUtil dateUtil) {
    // Throws NullPointerException if the module returns null, so only a real mapper can come back.
    return Preconditions.checkNotNullFromProvides(OrganisationModule.provideOrganisationCacheMapper(dateUtil));
  }
}
