/*
 * Supplies a UserFactory by passing a DateUtil from its provider to UserModule.provideUserFactory.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.domain.model.user.UserFactory;
import com.zalmeno.bromleypermanence.business.domain.util.DateUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserFactoryFactory implements Factory<UserFactory> {
  private final Provider<DateUtil> dateUtilProvider;

  public UserModule_ProvideUserFactoryFactory(Provider<DateUtil> dateUtilProvider) {
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public UserFactory get() {
    // Resolves a DateUtil on each call. This class caches no result, so repeated get() calls reach
    // the module again.
    return provideUserFactory(dateUtilProvider.get());
  }

  public static UserModule_ProvideUserFactoryFactory create(Provider<DateUtil> dateUtilProvider) {
    return new UserModule_ProvideUserFactoryFactory(dateUtilProvider);
  }

  public static UserFactory provideUserFactory(DateUtil dateUtil) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UserModule.provideUserFactory(dateUtil));
  }
}
