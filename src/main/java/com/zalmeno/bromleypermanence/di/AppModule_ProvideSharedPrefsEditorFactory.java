/*
 * Injection factory that turns the provided SharedPreferences into an editor via AppModule. Each
 * get() asks the provider for the preferences again and returns whatever
 * AppModule.provideSharedPrefsEditor gives, refusing null.
 */
package com.zalmeno.bromleypermanence.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPrefsEditorFactory implements Factory<SharedPreferences.Editor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideSharedPrefsEditorFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferences.Editor get() {
    // Whether two calls return the same editor depends on AppModule and the provider, not on this
    // factory.
    return provideSharedPrefsEditor(sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideSharedPrefsEditorFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideSharedPrefsEditorFactory(sharedPreferencesProvider);
  }

  public static SharedPreferences.Editor provideSharedPrefsEditor(
      SharedPreferences sharedPreferences) {
    // A null editor from AppModule makes this throw rather than inject null.
    return Preconditions.checkNotNullFromProvides(AppModule.provideSharedPrefsEditor(sharedPreferences));
  }
}
