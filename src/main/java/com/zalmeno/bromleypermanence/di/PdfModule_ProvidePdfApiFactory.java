/*
 * Creates the PdfApi from a Retrofit instance through PdfModule.providePdfApi; its output is the
 * input type of the PDF retrofit service factory.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.network.api.pdf.PdfApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PdfModule_ProvidePdfApiFactory implements Factory<PdfApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PdfModule_ProvidePdfApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PdfApi get() {
    // Retrofit is fetched from the provider on each call, and providePdfApi throws
    // NullPointerException if the module returns null.
    return providePdfApi(retrofitProvider.get());
  }

  public static PdfModule_ProvidePdfApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new PdfModule_ProvidePdfApiFactory(retrofitProvider);
  }

  public static PdfApi providePdfApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(PdfModule.providePdfApi(retrofit));
  }
}
