/*
 * Supplies a DigitalTestsApi from a Retrofit obtained through a provider. Unlike the sibling
 * factories, it reaches DigitalTestsModule through the module's INSTANCE field instead of a static
 * call.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.network.api.digitaltests.DigitalTestsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DigitalTestsModule_ProvideDigitalTestsAPIServiceFactory implements Factory<DigitalTestsApi> {
  /**
   * A Retrofit is fetched from this provider on each get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public DigitalTestsModule_ProvideDigitalTestsAPIServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DigitalTestsApi get() {
    return provideDigitalTestsAPIService(retrofitProvider.get());
  }

  public static DigitalTestsModule_ProvideDigitalTestsAPIServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DigitalTestsModule_ProvideDigitalTestsAPIServiceFactory(retrofitProvider);
  }

  public static DigitalTestsApi provideDigitalTestsAPIService(Retrofit retrofit) {
    // The call goes through DigitalTestsModule.INSTANCE rather than a static method. A null API
    // still ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DigitalTestsModule.INSTANCE.provideDigitalTestsAPIService(retrofit));
  }
}
