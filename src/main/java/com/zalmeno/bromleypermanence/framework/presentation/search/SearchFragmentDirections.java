/*
 * Supplies the one navigation action from the search screen, to the home page, as a fresh
 * ActionOnlyNavDirections that carries only the action id and no arguments.
 */
package com.zalmeno.bromleypermanence.framework.presentation.search;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalmeno.bromleypermanence.R;

public class SearchFragmentDirections {
  private SearchFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSearchFragmentToHomePageFragment() {
    return new ActionOnlyNavDirections(R.id.action_searchFragment_to_homePageFragment);
  }
}
