/*
 * Exposes PdfModule.provideRetrofit, which takes no inputs, as one shared factory with no state.
 */
package com.zalmeno.bromleypermanence.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class PdfModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofit();
  }

  public static PdfModule_ProvideRetrofitFactory create() {
    // Returns the same holder instance on every call; the factory has no fields, so all callers
    // can share it.
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRetrofit() {
    return Preconditions.checkNotNullFromProvides(PdfModule.provideRetrofit());
  }

  /**
   * The holder delays creating the instance until create() first touches InstanceHolder, and JVM
   * class initialisation runs only once, even under concurrent access.
   */
  private static final class InstanceHolder {
    private static final PdfModule_ProvideRetrofitFactory INSTANCE = new PdfModule_ProvideRetrofitFactory();
  }
}
