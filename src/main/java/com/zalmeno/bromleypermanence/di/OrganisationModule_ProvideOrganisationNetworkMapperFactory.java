/*
 * Creates the OrganisationNetworkMapper from a DateUtil through
 * OrganisationModule.provideOrganisationNetworkMapper. It mirrors the cache mapper factory, which
 * also needs only a DateUtil, and its output type feeds the network data source factory.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.domain.util.DateUtil;
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.organisation.OrganisationNetworkMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrganisationModule_ProvideOrganisationNetworkMapperFactory implements Factory<OrganisationNetworkMapper> {
  private final Provider<DateUtil> dateUtilProvider;

  public OrganisationModule_ProvideOrganisationNetworkMapperFactory(
      Provider<DateUtil> dateUtilProvider) {
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public OrganisationNetworkMapper get() {
    // Each get() draws a DateUtil and asks the module for a mapper; nothing is cached here.
    return provideOrganisationNetworkMapper(dateUtilProvider.get());
  }

  public static OrganisationModule_ProvideOrganisationNetworkMapperFactory create(
      Provider<DateUtil> dateUtilProvider) {
    return new OrganisationModule_ProvideOrganisationNetworkMapperFactory(dateUtilProvider);
  }

  public static OrganisationNetworkMapper provideOrganisationNetworkMapper(DateUtil dateUtil) {
    // A null mapper from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(OrganisationModule.provideOrganisationNetworkMapper(dateUtil));
  }
}
