/*
 * Offers one static factory for the only action leaving the digital results screen, returning a
 * new argument-free ActionOnlyNavDirections that a caller passes to NavController.navigate.
 */
package com.zalmeno.bromleypermanence.framework.presentation.digitaltest;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalmeno.bromleypermanence.R;

public class DigitalResultsFragmentDirections {
  private DigitalResultsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDigitalResultFragmentToDigitalCertificateFragment() {
    return new ActionOnlyNavDirections(R.id.action_digitalResultFragment_to_digitalCertificateFragment);
  }
}
