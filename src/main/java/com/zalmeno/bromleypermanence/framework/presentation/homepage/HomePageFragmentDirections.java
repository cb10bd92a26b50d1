/*
 * Lists every navigation action that starts at the home page screen as a static factory, sixteen
 * in all, from directory, login and survey screens to course, video, support and bottom sheet
 * routes. Each call builds a new ActionOnlyNavDirections holding one R.id action and an empty
 * argument bundle. The caller passes it to NavController.navigate, which resolves the id against
 * the graph and throws if the current destination cannot reach that action.
 */
package com.zalmeno.bromleypermanence.framework.presentation.homepage;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalmeno.bromleypermanence.R;

public class HomePageFragmentDirections {
  /**
   * Private constructor; the class exists only for its static methods.
   */
  private HomePageFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionHomePageFragmentToDirectoryListFragment() {
    return new ActionOnlyNavDirections(R.id.action_homePageFragment_to_directoryListFragment);
  }

  /**
   * BottomSheetLoginFragmentDirections wraps this same id, so changing its target in the graph
   * moves both routes.
   */
  @NonNull
  public static NavDirections actionHomePageFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_homePageFragment_to_loginFragment);
  }

  @NonNull
  public static NavDirections actionHomePageFragmentToConfidenceTestFragment() {
    return new ActionOnlyNavDirections(R.id.action_homePageFragment_to_confidenceTestFragment);
  }

  @NonNull
  public static NavDirections actionHomePageFragmentToSurveyListFragment() {
    return new ActionOnlyNavDirections(R.id.action_homePageFragment_to_surveyListFragment);
  }

  /**
   * Both bottom sheet direction classes in this package also wrap this same id.
   */
  @NonNull
  public static NavDirections actionHomePageFragmentToWebViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_homePageFragment_to_webViewFragment);
  }

  @NonNull
  public static NavDirections actionHomePageFragmentToCourseGroupFragment() {
    return new ActionOnlyNavDirections(R.id.action_homePageFragment_to_courseGroupFragment);
  }

  @NonNull
  public static NavDirections actionHomePageFragmentToSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_homePageFragment_to_searchFragment);
  }

  @NonNull
  public static NavDirections actionHomePageFragmentToContactUsFragment() {
    return new ActionOnlyNavDirections(R.id.action_homePageFragment_to_contactUsFragment);
  }

  @NonNull
  public static NavDirections actionHomePageFragmentToCourseTabletFragment() {
    return new ActionOnlyNavDirections(R.id.action_homePageFragment_to_courseTabletFragment);
  }

  /**
   * A separate action id from the one above despite the shared destination name; the graph, not
   * the method name, decides which screen each reaches.
   */
  @NonNull
  public static NavDirections actionHomePageFragmentToCourseTabletFragment2() {
    return new ActionOnlyNavDirections(R.id.action_homePageFragment_to_courseTabletFragment2);
  }

  @NonNull
  public static NavDirections actionHomePageFragmentToWebViewWithHeaderImageFragment() {
    return new ActionOnlyNavDirections(R.id.action_homePageFragment_to_webViewWithHeaderImageFragment);
  }

  @NonNull
  public static NavDirections actionHomePageFragmentToRssFragment() {
    return new ActionOnlyNavDirections(R.id.action_homePageFragment_to_rssFragment);
  }

  @NonNull
  public static NavDirections actionHomePageFragmentToTechnicalSupportFragment() {
    return new ActionOnlyNavDirections(R.id.action_homePageFragment_to_technicalSupportFragment);
  }

  @NonNull
  public static NavDirections actionHomePageFragmentToVideoAlertsFragment() {
    return new ActionOnlyNavDirections(R.id.action_homePageFragment_to_videoAlertsFragment);
  }

  /**
   * This and the next action lead to the login and logout bottom sheets, whose own direction
   * classes reuse home page action ids.
   */
  @NonNull
  public static NavDirections actionHomePageFragmentToBottomSheetLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_homePageFragment_to_bottomSheetLoginFragment);
  }

  @NonNull
  public static NavDirections actionHomePageFragmentToBottomSheetLogoutFragment() {
    return new ActionOnlyNavDirections(R.id.action_homePageFragment_to_bottomSheetLogoutFragment);
  }
}
