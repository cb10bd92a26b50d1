/*
 * Supplies the single navigation action from the reset-password screen back to login, as an
 * ActionOnlyNavDirections carrying only the action id and no arguments.
 */
package com.zalmeno.bromleypermanence.framework.presentation.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalmeno.bromleypermanence.R;

public class ResetPasswordFragmentDirections {
  private ResetPasswordFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionResetPasswordFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_resetPasswordFragment_to_loginFragment);
  }
}
