/*
 * Creates the SupportApi by passing a Retrofit from its provider to the module, refusing null;
 * unlike its sibling factories here it calls the module through SupportModule.INSTANCE rather than
 * statically.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.network.api.support.SupportApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SupportModule_ProvideSupportAPIServiceFactory implements Factory<SupportApi> {
  /**
   * The Retrofit comes from whichever binding the graph wires to this provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  public SupportModule_ProvideSupportAPIServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SupportApi get() {
    return provideSupportAPIService(retrofitProvider.get());
  }

  public static SupportModule_ProvideSupportAPIServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SupportModule_ProvideSupportAPIServiceFactory(retrofitProvider);
  }

  public static SupportApi provideSupportAPIService(Retrofit retrofit) {
    // Goes through the module's INSTANCE field, so that instance must exist; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(SupportModule.INSTANCE.provideSupportAPIService(retrofit));
  }
}
