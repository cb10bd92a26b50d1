/*
 * Exposes one static factory for leaving the logout bottom sheet, a new argument-free
 * ActionOnlyNavDirections around the same action id HomePageFragmentDirections uses for its web
 * view route.
 */
package com.zalmeno.bromleypermanence.framework.presentation.homepage;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalmeno.bromleypermanence.R;

public class BottomSheetLogoutFragmentDirections {
  private BottomSheetLogoutFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionHomePageFragmentToWebViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_homePageFragment_to_webViewFragment);
  }
}
