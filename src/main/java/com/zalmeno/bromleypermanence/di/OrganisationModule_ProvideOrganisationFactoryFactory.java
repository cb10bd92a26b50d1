/*
 * Creates the OrganisationFactory from a DateUtil through
 * OrganisationModule.provideOrganisationFactory. Its output is one of the four inputs that
 * OrganisationModule_ProvideOrganisationInteractorsFactory takes.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.domain.model.organisation.OrganisationFactory;
import com.zalmeno.bromleypermanence.business.domain.util.DateUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrganisationModule_ProvideOrganisationFactoryFactory implements Factory<OrganisationFactory> {
  private final Provider<DateUtil> dateUtilProvider;

  public OrganisationModule_ProvideOrganisationFactoryFactory(Provider<DateUtil> dateUtilProvider) {
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public OrganisationFactory get() {
    // A DateUtil is fetched on each call, so the factory returned is built from whatever that
    // provider yields at the time.
    return provideOrganisationFactory(dateUtilProvider.get());
  }

  public static OrganisationModule_ProvideOrganisationFactoryFactory create(
      Provider<DateUtil> dateUtilProvider) {
    return new OrganisationModule_ProvideOrganisationFactoryFactory(dateUtilProvider);
  }

  public static OrganisationFactory provideOrganisationFactory(DateUtil dateUtil) {
    // A null from the module raises NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(OrganisationModule.provideOrganisationFactory(dateUtil));
  }
}
