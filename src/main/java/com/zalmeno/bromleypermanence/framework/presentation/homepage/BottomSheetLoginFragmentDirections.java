/*
 * Exposes two static factories for navigation from the login bottom sheet, each a new
 * argument-free ActionOnlyNavDirections.
 */
package com.zalmeno.bromleypermanence.framework.presentation.homepage;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalmeno.bromleypermanence.R;

public class BottomSheetLoginFragmentDirections {
  private BottomSheetLoginFragmentDirections() {
  }

  /**
   * Wraps the same action id that HomePageFragmentDirections uses, so both lead wherever the graph
   * binds that id.
   */
  @NonNull
  public static NavDirections actionHomePageFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_homePageFragment_to_loginFragment);
  }

  @NonNull
  public static NavDirections actionHomePageFragmentToWebViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_homePageFragment_to_webViewFragment);
  }
}
