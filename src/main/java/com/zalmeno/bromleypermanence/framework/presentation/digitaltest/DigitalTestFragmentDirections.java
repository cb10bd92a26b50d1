/*
 * Supplies static factories for the navigation actions that leave the digital test screen, each
 * returning a new ActionOnlyNavDirections built from one R.id action and carrying no arguments,
 * for use with NavController.navigate.
 */
package com.zalmeno.bromleypermanence.framework.presentation.digitaltest;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalmeno.bromleypermanence.R;

public class DigitalTestFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private DigitalTestFragmentDirections() {
  }

  /**
   * Its action id is spelled with digitalTestsFragment, unlike the other three here.
   */
  @NonNull
  public static NavDirections actionDigitalTestsFragmentToProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_digitalTestsFragment_to_profileFragment);
  }

  @NonNull
  public static NavDirections actionDigitalTestFragmentToDigitalCertificateFragment() {
    return new ActionOnlyNavDirections(R.id.action_digitalTestFragment_to_digitalCertificateFragment);
  }

  @NonNull
  public static NavDirections actionDigitalTestFragmentToHomePageFragment() {
    return new ActionOnlyNavDirections(R.id.action_digitalTestFragment_to_homePageFragment);
  }

  @NonNull
  public static NavDirections actionDigitalTestFragmentToSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_digitalTestFragment_to_searchFragment);
  }
}
