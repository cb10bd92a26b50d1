/*
 * Groups the three navigation actions leaving the view certificate screen as static factories.
 * Each returns a new ActionOnlyNavDirections for one R.id action, with an empty argument bundle,
 * to be passed to NavController.navigate.
 */
package com.zalmeno.bromleypermanence.framework.presentation.digitaltest;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalmeno.bromleypermanence.R;

public class ViewCertificateFragmentDirections {
  /**
   * No instances are created; call the static methods directly.
   */
  private ViewCertificateFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionViewCertificateFragmentToProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_viewCertificateFragment_to_profileFragment);
  }

  @NonNull
  public static NavDirections actionViewCertificateFragmentToHomePageFragment() {
    return new ActionOnlyNavDirections(R.id.action_viewCertificateFragment_to_homePageFragment);
  }

  @NonNull
  public static NavDirections actionViewCertificateFragmentToSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_viewCertificateFragment_to_searchFragment);
  }
}
