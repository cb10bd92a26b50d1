/*
 * Wraps a PdfApi into the PdfRetrofitService through PdfModule.providePdfRetrofitService, linking
 * the PDF API factory to the PDF network data source factory by type.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.pdf.PdfRetrofitService;
import com.zalmeno.bromleypermanence.framework.datasource.network.api.pdf.PdfApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PdfModule_ProvidePdfRetrofitServiceFactory implements Factory<PdfRetrofitService> {
  private final Provider<PdfApi> pdfApiProvider;

  public PdfModule_ProvidePdfRetrofitServiceFactory(Provider<PdfApi> pdfApiProvider) {
    this.pdfApiProvider = pdfApiProvider;
  }

  @Override
  public PdfRetrofitService get() {
    // Pulls PdfApi from the provider each time get() runs; no service is kept here.
    return providePdfRetrofitService(pdfApiProvider.get());
  }

  public static PdfModule_ProvidePdfRetrofitServiceFactory create(
      Provider<PdfApi> pdfApiProvider) {
    return new PdfModule_ProvidePdfRetrofitServiceFactory(pdfApiProvider);
  }

  public static PdfRetrofitService providePdfRetrofitService(PdfApi pdfApi) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(PdfModule.providePdfRetrofitService(pdfApi));
  }
}
