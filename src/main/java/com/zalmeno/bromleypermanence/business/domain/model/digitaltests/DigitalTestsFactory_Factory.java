/*
 * Injection factory for DigitalTestsFactory: it holds a DateUtil provider and, on each get(),
 * takes a DateUtil from it and builds a new DigitalTestsFactory. create and newInstance do the
 * same starting from a provider or a ready DateUtil.
 */
package com.zalmeno.bromleypermanence.business.domain.model.digitaltests;

import com.zalmeno.bromleypermanence.business.domain.util.DateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DigitalTestsFactory_Factory implements Factory<DigitalTestsFactory> {
  private final Provider<DateUtil> dateUtilProvider;

  public DigitalTestsFactory_Factory(Provider<DateUtil> dateUtilProvider) {
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public DigitalTestsFactory get() {
    return newInstance(dateUtilProvider.get());
  }

  public static DigitalTestsFactory_Factory create(Provider<DateUtil> dateUtilProvider) {
    return new DigitalTestsFactory_Factory(dateUtilProvider);
  }

  public static DigitalTestsFactory newInstance(DateUtil dateUtil) {
    return new DigitalTestsFactory(dateUtil);
  }
}
