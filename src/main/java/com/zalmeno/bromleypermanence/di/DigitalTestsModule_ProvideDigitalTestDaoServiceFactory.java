/*
 * Builds a DigitalTestDaoService from a DigitalTestDao and a DigitalTestCacheMapper. get()
 * resolves both through providers and hands them to DigitalTestsModule. The resulting service then
 * feeds the digital-test cache data source factory.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.digitaltests.DigitalTestDaoService;
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.DigitalTestDao;
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.digitaltests.DigitalTestCacheMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DigitalTestsModule_ProvideDigitalTestDaoServiceFactory implements Factory<DigitalTestDaoService> {
  /**
   * Supplies the DAO, the first module argument. It is queried afresh on each get(), like the
   * mapper provider.
   */
  private final Provider<DigitalTestDao> digitalTestDaoProvider;

  private final Provider<DigitalTestCacheMapper> digitalTestCacheMapperProvider;

  public DigitalTestsModule_ProvideDigitalTestDaoServiceFactory(
      Provider<DigitalTestDao> digitalTestDaoProvider,
      Provider<DigitalTestCacheMapper> digitalTestCacheMapperProvider) {
    this.digitalTestDaoProvider = digitalTestDaoProvider;
    this.digitalTestCacheMapperProvider = digitalTestCacheMapperProvider;
  }

  @Override
  public DigitalTestDaoService get() {
    // The DAO is resolved before the mapper, in Java's left-to-right argument order. If the DAO
    // provider throws, the mapper is never requested.
    return provideDigitalTestDaoService(digitalTestDaoProvider.get(), digitalTestCacheMapperProvider.get());
  }

  public static DigitalTestsModule_ProvideDigitalTestDaoServiceFactory create(
      Provider<DigitalTestDao> digitalTestDaoProvider,
      Provider<DigitalTestCacheMapper> digitalTestCacheMapperProvider) {
    // Creates a new factory around these two providers each time.
    return new DigitalTestsModule_ProvideDigitalTestDaoServiceFactory(digitalTestDaoProvider, digitalTestCacheMapperProvider);
  }

  public static DigitalTestDaoService provideDigitalTestDaoService(DigitalTestDao digitalTestDao,
      DigitalTestCacheMapper digitalTestCacheMapper) {
    // Forwards the DAO and mapper to the module in parameter order. A null service is rejected by
    // checkNotNullFromProvides with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DigitalTestsModule.provideDigitalTestDaoService(digitalTestDao, digitalTestCacheMapper));
  }
}
