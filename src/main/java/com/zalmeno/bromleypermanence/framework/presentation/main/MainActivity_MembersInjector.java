/*
 * Fills the injectable fields of a MainActivity through Dagger's MembersInjector contract. The
 * constructor, or create, stores four Providers. injectMembers then calls get on each in a fixed
 * order and hands each result to a static inject method that assigns one field directly. Because
 * another class writes these fields, they cannot be private in MainActivity, and they hold their
 * values only once injectMembers has run.
 */
package com.zalmeno.bromleypermanence.framework.presentation.main;

import androidx.lifecycle.ViewModelProvider;

import com.zalmeno.bromleypermanence.business.domain.util.DateUtil;
import com.zalmeno.bromleypermanence.framework.presentation.common.AppFragmentFactory;
import com.zalmeno.bromleypermanence.notifications.FirebaseTopicManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AppFragmentFactory> appFragmentFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<FirebaseTopicManager> firebaseTopicManagerProvider;

  public MainActivity_MembersInjector(
      Provider<AppFragmentFactory> appFragmentFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<FirebaseTopicManager> firebaseTopicManagerProvider) {
    this.appFragmentFactoryProvider = appFragmentFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.firebaseTopicManagerProvider = firebaseTopicManagerProvider;
  }

  /**
   * Does the same as the constructor, but returns the MembersInjector interface, so callers need
   * not depend on this concrete class.
   */
  public static MembersInjector<MainActivity> create(
      Provider<AppFragmentFactory> appFragmentFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<FirebaseTopicManager> firebaseTopicManagerProvider) {
    return new MainActivity_MembersInjector(appFragmentFactoryProvider, viewModelFactoryProvider, dateUtilProvider, firebaseTopicManagerProvider);
  }

  /**
   * Each get call goes through the Provider's binding, which may return a new or a shared
   * instance, so calling injectMembers twice can reassign fields to different objects.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectAppFragmentFactory(instance, appFragmentFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectFirebaseTopicManager(instance, firebaseTopicManagerProvider.get());
  }

  /**
   * Static, so a caller holding an activity and a value can set this one field without building an
   * injector.
   */
  public static void injectAppFragmentFactory(MainActivity instance,
      AppFragmentFactory appFragmentFactory) {
    instance.appFragmentFactory = appFragmentFactory;
  }

  public static void injectViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDateUtil(MainActivity instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectFirebaseTopicManager(MainActivity instance,
      FirebaseTopicManager firebaseTopicManager) {
    instance.firebaseTopicManager = firebaseTopicManager;
  }
}
