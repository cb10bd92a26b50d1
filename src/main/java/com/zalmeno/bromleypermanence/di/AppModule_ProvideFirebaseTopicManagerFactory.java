/*
 * Supplies a FirebaseTopicManager from AppModule.provideFirebaseTopicManager through Dagger's
 * Factory interface, throwing if that method returns null. The factory caches nothing, so each get
 * asks the module again, and any single-instance behaviour must come from the module or a scope.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.notifications.FirebaseTopicManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFirebaseTopicManagerFactory implements Factory<FirebaseTopicManager> {
  @Override
  public FirebaseTopicManager get() {
    return provideFirebaseTopicManager();
  }

  public static AppModule_ProvideFirebaseTopicManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseTopicManager provideFirebaseTopicManager() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideFirebaseTopicManager());
  }

  /**
   * The holder initializes on the first create call, so all callers share one lazily built
   * factory.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideFirebaseTopicManagerFactory INSTANCE = new AppModule_ProvideFirebaseTopicManagerFactory();
  }
}
