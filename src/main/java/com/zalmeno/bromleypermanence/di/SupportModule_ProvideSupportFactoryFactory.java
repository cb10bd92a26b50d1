/*
 * Supplies a SupportFactory by passing a DateUtil from its provider to
 * SupportModule.provideSupportFactory; the result is one of three inputs to the support
 * interactors factory.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.domain.model.support.SupportFactory;
import com.zalmeno.bromleypermanence.business.domain.util.DateUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportModule_ProvideSupportFactoryFactory implements Factory<SupportFactory> {
  private final Provider<DateUtil> dateUtilProvider;

  public SupportModule_ProvideSupportFactoryFactory(Provider<DateUtil> dateUtilProvider) {
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public SupportFactory get() {
    // Nothing is cached: each call resolves DateUtil again and asks the module anew.
    return provideSupportFactory(dateUtilProvider.get());
  }

  public static SupportModule_ProvideSupportFactoryFactory create(
      Provider<DateUtil> dateUtilProvider) {
    return new SupportModule_ProvideSupportFactoryFactory(dateUtilProvider);
  }

  /**
   * Throws NullPointerException via checkNotNullFromProvides when the module returns null.
   */
  public static SupportFactory provideSupportFactory(DateUtil dateUtil) {
    return Preconditions.checkNotNullFromProvides(SupportModule.provideSupportFactory(dateUtil));
  }
}
