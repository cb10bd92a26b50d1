/*
 * Supplies the four navigation actions that leave the login screen, to account creation, password
 * reset, home page and terms. Each factory builds a fresh ActionOnlyNavDirections holding only an
 * action id, so no arguments travel with the navigation, and the result is ready to pass to
 * NavController.navigate.
 */
package com.zalmeno.bromleypermanence.framework.presentation.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalmeno.bromleypermanence.R;

public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLoginFragmentToCreateAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_createAccountFragment);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToResetPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_resetPasswordFragment);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToHomePageFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_homePageFragment);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToTermsFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_termsFragment);
  }
}
