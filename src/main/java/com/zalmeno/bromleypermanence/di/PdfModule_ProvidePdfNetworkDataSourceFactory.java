/*
 * Supplies the PdfNetworkDataSource by passing the PdfRetrofitService from its Provider to
 * PdfModule.providePdfNetworkDataSource. By type, it is the last link of the PDF chain: Retrofit,
 * PdfApi, PdfRetrofitService, then this source.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.data.network.abstraction.pdf.PdfNetworkDataSource;
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.pdf.PdfRetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PdfModule_ProvidePdfNetworkDataSourceFactory implements Factory<PdfNetworkDataSource> {
  private final Provider<PdfRetrofitService> pdfRetrofitServiceProvider;

  public PdfModule_ProvidePdfNetworkDataSourceFactory(
      Provider<PdfRetrofitService> pdfRetrofitServiceProvider) {
    this.pdfRetrofitServiceProvider = pdfRetrofitServiceProvider;
  }

  @Override
  public PdfNetworkDataSource get() {
    // Fetches the service at call time and asks the module for a source on each call.
    return providePdfNetworkDataSource(pdfRetrofitServiceProvider.get());
  }

  public static PdfModule_ProvidePdfNetworkDataSourceFactory create(
      Provider<PdfRetrofitService> pdfRetrofitServiceProvider) {
    return new PdfModule_ProvidePdfNetworkDataSourceFactory(pdfRetrofitServiceProvider);
  }

  public static PdfNetworkDataSource providePdfNetworkDataSource(
      PdfRetrofitService pdfRetrofitService) {
    // A null from the module becomes a NullPointerException instead of a null data source.
    return Preconditions.checkNotNullFromProvides(PdfModule.providePdfNetworkDataSource(pdfRetrofitService));
  }
}
