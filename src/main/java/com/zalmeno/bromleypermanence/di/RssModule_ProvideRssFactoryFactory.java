/*
 * Supplies an RssFactory by passing a DateUtil from its provider to RssModule.provideRssFactory;
 * the result is one of the three inputs of the RSS interactors factory.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.domain.model.rss.RssFactory;
import com.zalmeno.bromleypermanence.business.domain.util.DateUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RssModule_ProvideRssFactoryFactory implements Factory<RssFactory> {
  private final Provider<DateUtil> dateUtilProvider;

  public RssModule_ProvideRssFactoryFactory(Provider<DateUtil> dateUtilProvider) {
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public RssFactory get() {
    // No caching: each call resolves DateUtil again and asks the module for a fresh result.
    return provideRssFactory(dateUtilProvider.get());
  }

  public static RssModule_ProvideRssFactoryFactory create(Provider<DateUtil> dateUtilProvider) {
    return new RssModule_ProvideRssFactoryFactory(dateUtilProvider);
  }

  /**
   * Throws NullPointerException via checkNotNullFromProvides when the module returns null.
   */
  public static RssFactory provideRssFactory(DateUtil dateUtil) {
    return Preconditions.checkNotNullFromProvides(RssModule.provideRssFactory(dateUtil));
  }
}
