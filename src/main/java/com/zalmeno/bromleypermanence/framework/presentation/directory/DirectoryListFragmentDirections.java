/*
 * Provides static factories for the two actions leaving the directory list screen, each a new
 * ActionOnlyNavDirections wrapping one R.id action with no arguments, for NavController.navigate.
 */
package com.zalmeno.bromleypermanence.framework.presentation.directory;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalmeno.bromleypermanence.R;

public class DirectoryListFragmentDirections {
  /**
   * Private to keep the class static-only.
   */
  private DirectoryListFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDirectoryListFragmentToProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_directoryListFragment_to_profileFragment);
  }

  @NonNull
  public static NavDirections actionDirectoryListFragmentToHomePageFragment() {
    return new ActionOnlyNavDirections(R.id.action_directoryListFragment_to_homePageFragment);
  }
}
