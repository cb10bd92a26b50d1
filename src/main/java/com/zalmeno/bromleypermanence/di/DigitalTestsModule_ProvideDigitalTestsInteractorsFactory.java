/*
 * Assembles DigitalTestsInteractors from five collaborators: a digital-tests network source, a
 * user cache source, a PDF network source, a digital-test cache source and a DateUtil. Each comes
 * from its own provider and is resolved again on every get(). The static provide method forwards
 * all five to DigitalTestsModule and rejects a null result. It can also be called directly by code
 * that already holds the five objects.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.data.cache.abstraction.digitaltests.DigitalTestCacheDataSource;
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.user.UserCacheDataSource;
import com.zalmeno.bromleypermanence.business.data.network.abstraction.digitaltests.DigitalTestsNetworkDataSource;
import com.zalmeno.bromleypermanence.business.data.network.abstraction.pdf.PdfNetworkDataSource;
import com.zalmeno.bromleypermanence.business.domain.util.DateUtil;
import com.zalmeno.bromleypermanence.business.interactors.digitaltest.DigitalTestsInteractors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DigitalTestsModule_ProvideDigitalTestsInteractorsFactory implements Factory<DigitalTestsInteractors> {
  /**
   * Supplies the first of the five module arguments. All five providers are stored as given and
   * queried only inside get().
   */
  private final Provider<DigitalTestsNetworkDataSource> networkDataSourceProvider;

  private final Provider<UserCacheDataSource> userCacheDataSourceProvider;

  private final Provider<PdfNetworkDataSource> pdfNetworkDataSourceProvider;

  /**
   * The cache source for digital tests, kept separate from the user cache source above. The two
   * have different types and fill different module parameters.
   */
  private final Provider<DigitalTestCacheDataSource> digitalTestCacheDataSourceProvider;

  private final Provider<DateUtil> dateUtilProvider;

  public DigitalTestsModule_ProvideDigitalTestsInteractorsFactory(
      Provider<DigitalTestsNetworkDataSource> networkDataSourceProvider,
      Provider<UserCacheDataSource> userCacheDataSourceProvider,
      Provider<PdfNetworkDataSource> pdfNetworkDataSourceProvider,
      Provider<DigitalTestCacheDataSource> digitalTestCacheDataSourceProvider,
      Provider<DateUtil> dateUtilProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.userCacheDataSourceProvider = userCacheDataSourceProvider;
    this.pdfNetworkDataSourceProvider = pdfNetworkDataSourceProvider;
    this.digitalTestCacheDataSourceProvider = digitalTestCacheDataSourceProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public DigitalTestsInteractors get() {
    // Arguments are evaluated left to right, so the providers are asked in this order: network,
    // user cache, PDF, digital-test cache, DateUtil. If, for example, the PDF provider throws, the
    // first two objects have already been obtained and the last two are never requested.
    return provideDigitalTestsInteractors(networkDataSourceProvider.get(), userCacheDataSourceProvider.get(), pdfNetworkDataSourceProvider.get(), digitalTestCacheDataSourceProvider.get(), dateUtilProvider.get());
  }

  public static DigitalTestsModule_ProvideDigitalTestsInteractorsFactory create(
      Provider<DigitalTestsNetworkDataSource> networkDataSourceProvider,
      Provider<UserCacheDataSource> userCacheDataSourceProvider,
      Provider<PdfNetworkDataSource> pdfNetworkDataSourceProvider,
      Provider<DigitalTestCacheDataSource> digitalTestCacheDataSourceProvider,
      Provider<DateUtil> dateUtilProvider) {
    // Returns a new factory on every call, wrapping the five providers in constructor order.
    return new DigitalTestsModule_ProvideDigitalTestsInteractorsFactory(networkDataSourceProvider, userCacheDataSourceProvider, pdfNetworkDataSourceProvider, digitalTestCacheDataSourceProvider, dateUtilProvider);
  }

  public static DigitalTestsInteractors provideDigitalTestsInteractors(
      DigitalTestsNetworkDataSource networkDataSource, UserCacheDataSource userCacheDataSource,
      PdfNetworkDataSource pdfNetworkDataSource,
      DigitalTestCacheDataSource digitalTestCacheDataSource, DateUtil dateUtil) {
    // The five objects go to the module in parameter order. The types all differ, so a mix-up
    // would not compile. A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DigitalTestsModule.provideDigitalTestsInteractors(networkDataSource, userCacheDataSource, pdfNetworkDataSource, digitalTestCacheDataSource, dateUtil));
  }
}
