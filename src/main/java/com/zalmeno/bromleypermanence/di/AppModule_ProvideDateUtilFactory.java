/*
 * Builds a DateUtil by pulling ten SimpleDateFormat values from their providers and passing them,
 * by position, to AppModule.provideDateUtil. The constructor and create only store the providers;
 * nothing is fetched until get, which resolves all ten on every call. provideDateUtil can also be
 * called directly with ready formats, and it throws if the module returns null.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.domain.util.DateUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

public final class AppModule_ProvideDateUtilFactory implements Factory<DateUtil> {
  /**
   * The ten fields follow the parameter order of provideDateUtil; since all share the type
   * Provider<SimpleDateFormat>, swapping two still compiles but hands DateUtil the wrong format in
   * that slot.
   */
  private final Provider<SimpleDateFormat> yYYY_MM_DD_HH_MM_SSProvider;

  private final Provider<SimpleDateFormat> yYYY_MM_DD_HH_MMProvider;

  private final Provider<SimpleDateFormat> yYYY_MM_DDProvider;

  private final Provider<SimpleDateFormat> dD_MM_YYYYProvider;

  private final Provider<SimpleDateFormat> dDMMYYYYProvider;

  private final Provider<SimpleDateFormat> dD_MMMM_YYYYProvider;

  private final Provider<SimpleDateFormat> e_DD_MMM_YYYY_HH_MMProvider;

  private final Provider<SimpleDateFormat> e_DD_MMM_YYYYProvider;

  private final Provider<SimpleDateFormat> e_D_MMMMProvider;

  private final Provider<SimpleDateFormat> hH_MMProvider;

  public AppModule_ProvideDateUtilFactory(
      Provider<SimpleDateFormat> yYYY_MM_DD_HH_MM_SSProvider,
      Provider<SimpleDateFormat> yYYY_MM_DD_HH_MMProvider,
      Provider<SimpleDateFormat> yYYY_MM_DDProvider,
      Provider<SimpleDateFormat> dD_MM_YYYYProvider,
      Provider<SimpleDateFormat> dDMMYYYYProvider,
      Provider<SimpleDateFormat> dD_MMMM_YYYYProvider,
      Provider<SimpleDateFormat> e_DD_MMM_YYYY_HH_MMProvider,
      Provider<SimpleDateFormat> e_DD_MMM_YYYYProvider,
      Provider<SimpleDateFormat> e_D_MMMMProvider,
      Provider<SimpleDateFormat> hH_MMProvider) {
    this.yYYY_MM_DD_HH_MM_SSProvider = yYYY_MM_DD_HH_MM_SSProvider;
    this.yYYY_MM_DD_HH_MMProvider = yYYY_MM_DD_HH_MMProvider;
    this.yYYY_MM_DDProvider = yYYY_MM_DDProvider;
    this.dD_MM_YYYYProvider = dD_MM_YYYYProvider;
    this.dDMMYYYYProvider = dDMMYYYYProvider;
    this.dD_MMMM_YYYYProvider = dD_MMMM_YYYYProvider;
    this.e_DD_MMM_YYYY_HH_MMProvider = e_DD_MMM_YYYY_HH_MMProvider;
    this.e_DD_MMM_YYYYProvider = e_DD_MMM_YYYYProvider;
    this.e_D_MMMMProvider = e_D_MMMMProvider;
    this.hH_MMProvider = hH_MMProvider;
  }

  @Override
  public DateUtil get() {
    // Each provider's get runs once per call, in parameter order, so whether DateUtil instances
    // share format objects depends on the providers passed in, not on this factory.
    return provideDateUtil(yYYY_MM_DD_HH_MM_SSProvider.get(), yYYY_MM_DD_HH_MMProvider.get(), yYYY_MM_DDProvider.get(), dD_MM_YYYYProvider.get(), dDMMYYYYProvider.get(), dD_MMMM_YYYYProvider.get(), e_DD_MMM_YYYY_HH_MMProvider.get(), e_DD_MMM_YYYYProvider.get(), e_D_MMMMProvider.get(), hH_MMProvider.get());
  }

  public static AppModule_ProvideDateUtilFactory create(
      Provider<SimpleDateFormat> yYYY_MM_DD_HH_MM_SSProvider,
      Provider<SimpleDateFormat> yYYY_MM_DD_HH_MMProvider,
      Provider<SimpleDateFormat> yYYY_MM_DDProvider,
      Provider<SimpleDateFormat> dD_MM_YYYYProvider,
      Provider<SimpleDateFormat> dDMMYYYYProvider,
      Provider<SimpleDateFormat> dD_MMMM_YYYYProvider,
      Provider<SimpleDateFormat> e_DD_MMM_YYYY_HH_MMProvider,
      Provider<SimpleDateFormat> e_DD_MMM_YYYYProvider,
      Provider<SimpleDateFormat> e_D_MMMMProvider,
      Provider<SimpleDateFormat> hH_MMProvider) {
    // Unlike the parameterless factories, this one carries per-instance providers, so create
    // returns a new object each time instead of a shared holder instance.
    return new AppModule_ProvideDateUtilFactory(yYYY_MM_DD_HH_MM_SSProvider, yYYY_MM_DD_HH_MMProvider, yYYY_MM_DDProvider, dD_MM_YYYYProvider, dDMMYYYYProvider, dD_MMMM_YYYYProvider, e_DD_MMM_YYYY_HH_MMProvider, e_DD_MMM_YYYYProvider, e_D_MMMMProvider, hH_MMProvider);
  }

  public static DateUtil provideDateUtil(SimpleDateFormat YYYY_MM_DD_HH_MM_SS,
      SimpleDateFormat YYYY_MM_DD_HH_MM, SimpleDateFormat YYYY_MM_DD, SimpleDateFormat DD_MM_YYYY,
      SimpleDateFormat DDMMYYYY, SimpleDateFormat DD_MMMM_YYYY,
      SimpleDateFormat E_DD_MMM_YYYY_HH_MM, SimpleDateFormat E_DD_MMM_YYYY,
      SimpleDateFormat E_D_MMMM, SimpleDateFormat HH_MM) {
    // Arguments are forwarded strictly by position, so the caller's order must match the module
    // method's parameters; a null DateUtil from the module makes this throw.
    return Preconditions.checkNotNullFromProvides(AppModule.provideDateUtil(YYYY_MM_DD_HH_MM_SS, YYYY_MM_DD_HH_MM, YYYY_MM_DD, DD_MM_YYYY, DDMMYYYY, DD_MMMM_YYYY, E_DD_MMM_YYYY_HH_MM, E_DD_MMM_YYYY, E_D_MMMM, HH_MM));
  }
}
