/*
 * Turns the navigation actions that leave the digital certificate screen into static factories.
 * Each returns a new ActionOnlyNavDirections for one R.id action with an empty argument bundle,
 * which the caller hands to NavController.navigate.
 */
package com.zalmeno.bromleypermanence.framework.presentation.digitaltest;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalmeno.bromleypermanence.R;

public class DigitalCertificateFragmentDirections {
  /**
   * Only static members; instances are never created.
   */
  private DigitalCertificateFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDigitalCertificateFragmentToViewCertificateFragment() {
    return new ActionOnlyNavDirections(R.id.action_digitalCertificateFragment_to_viewCertificateFragment);
  }

  @NonNull
  public static NavDirections actionDigitalCertificateFragmentToHomePageFragment() {
    return new ActionOnlyNavDirections(R.id.action_digitalCertificateFragment_to_homePageFragment);
  }

  @NonNull
  public static NavDirections actionDigitalCertificateFragmentToSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_digitalCertificateFragment_to_searchFragment);
  }

  /**
   * The action id names digitalResultFragment in the singular, matching the spelling
   * DigitalResultsFragmentDirections uses for its own action back.
   */
  @NonNull
  public static NavDirections actionDigitalCertificateFragmentToDigitalResultFragment() {
    return new ActionOnlyNavDirections(R.id.action_digitalCertificateFragment_to_digitalResultFragment);
  }

  @NonNull
  public static NavDirections actionDigitalCertificateFragmentToDigitalTestFragment() {
    return new ActionOnlyNavDirections(R.id.action_digitalCertificateFragment_to_digitalTestFragment);
  }
}
