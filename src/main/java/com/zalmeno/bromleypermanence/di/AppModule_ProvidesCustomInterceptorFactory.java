/*
 * Injection factory for CustomInterceptor: each get() takes UserInteractors from its provider and
 * hands it to AppModule.providesCustomInterceptor, which builds the interceptor; a null result is
 * rejected.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.business.interactors.user.UserInteractors;
import com.zalmeno.bromleypermanence.framework.datasource.network.interceptor.CustomInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesCustomInterceptorFactory implements Factory<CustomInterceptor> {
  private final Provider<UserInteractors> userInteractorsProvider;

  public AppModule_ProvidesCustomInterceptorFactory(
      Provider<UserInteractors> userInteractorsProvider) {
    this.userInteractorsProvider = userInteractorsProvider;
  }

  @Override
  public CustomInterceptor get() {
    // UserInteractors is resolved when get() runs, not when this factory is created, so the
    // interceptor receives whatever the provider yields at that moment.
    return providesCustomInterceptor(userInteractorsProvider.get());
  }

  public static AppModule_ProvidesCustomInterceptorFactory create(
      Provider<UserInteractors> userInteractorsProvider) {
    return new AppModule_ProvidesCustomInterceptorFactory(userInteractorsProvider);
  }

  public static CustomInterceptor providesCustomInterceptor(UserInteractors userInteractors) {
    return Preconditions.checkNotNullFromProvides(AppModule.providesCustomInterceptor(userInteractors));
  }
}
