/*
 * Supplies the navigation actions that lead away from the create-account screen, to terms and to
 * role selection. Each static factory returns a new ActionOnlyNavDirections that carries one
 * action id from R and no arguments.
 */
package com.zalmeno.bromleypermanence.framework.presentation.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalmeno.bromleypermanence.R;

public class CreateAccountFragmentDirections {
  /**
   * Private, so the class serves only as a holder for its static factories and is never
   * instantiated.
   */
  private CreateAccountFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCreateAccountFragmentToTermsFragment() {
    return new ActionOnlyNavDirections(R.id.action_createAccountFragment_to_termsFragment);
  }

  @NonNull
  public static NavDirections actionCreateAccountFragmentToBottomSheetSelectRoleFragment() {
    return new ActionOnlyNavDirections(R.id.action_createAccountFragment_to_bottomSheetSelectRoleFragment);
  }
}
