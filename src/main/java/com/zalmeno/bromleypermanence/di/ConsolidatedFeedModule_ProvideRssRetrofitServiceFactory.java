/*
 * Wraps a ConsolidatedFeedApi into a ConsolidatedFeedRetrofitService by passing it to
 * ConsolidatedFeedModule. get() resolves the API through its provider first, so the API, and in
 * turn its Retrofit, is built before this service.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.consolidatedfeed.ConsolidatedFeedRetrofitService;
import com.zalmeno.bromleypermanence.framework.datasource.network.api.consolidatedfeed.ConsolidatedFeedApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsolidatedFeedModule_ProvideRssRetrofitServiceFactory implements Factory<ConsolidatedFeedRetrofitService> {
  /**
   * Queried on every get(), so any reuse of the API object depends on this provider.
   */
  private final Provider<ConsolidatedFeedApi> consolidatedFeedApiProvider;

  public ConsolidatedFeedModule_ProvideRssRetrofitServiceFactory(
      Provider<ConsolidatedFeedApi> consolidatedFeedApiProvider) {
    this.consolidatedFeedApiProvider = consolidatedFeedApiProvider;
  }

  @Override
  public ConsolidatedFeedRetrofitService get() {
    // Resolves the API and then asks the module for the service, with no caching in between.
    return provideRssRetrofitService(consolidatedFeedApiProvider.get());
  }

  public static ConsolidatedFeedModule_ProvideRssRetrofitServiceFactory create(
      Provider<ConsolidatedFeedApi> consolidatedFeedApiProvider) {
    return new ConsolidatedFeedModule_ProvideRssRetrofitServiceFactory(consolidatedFeedApiProvider);
  }

  public static ConsolidatedFeedRetrofitService provideRssRetrofitService(
      ConsolidatedFeedApi consolidatedFeedApi) {
    // A null service from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(ConsolidatedFeedModule.provideRssRetrofitService(consolidatedFeedApi));
  }
}
