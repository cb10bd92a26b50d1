/*
 * Supplies a ConsolidatedFeedApi by taking a Retrofit from a provider and passing it to
 * ConsolidatedFeedModule. Callers that already hold a Retrofit can skip the provider and call the
 * static provide method directly.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.network.api.consolidatedfeed.ConsolidatedFeedApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConsolidatedFeedModule_ProvideConsolidatedFeedApiServiceFactory implements Factory<ConsolidatedFeedApi> {
  /**
   * Asked for a Retrofit on every get() call, so this factory stores nothing beyond the provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ConsolidatedFeedModule_ProvideConsolidatedFeedApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConsolidatedFeedApi get() {
    return provideConsolidatedFeedApiService(retrofitProvider.get());
  }

  public static ConsolidatedFeedModule_ProvideConsolidatedFeedApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ConsolidatedFeedModule_ProvideConsolidatedFeedApiServiceFactory(retrofitProvider);
  }

  public static ConsolidatedFeedApi provideConsolidatedFeedApiService(Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here, so null never reaches the caller.
    return Preconditions.checkNotNullFromProvides(ConsolidatedFeedModule.provideConsolidatedFeedApiService(retrofit));
  }
}
