/*
 * Supplies the argument-free navigation actions that leave the quiz screen, toward profile, home
 * page and search. The method names follow the action ids in R, which use confidenceTestFragment,
 * so searching for quiz will not find these ids.
 */
package com.zalmeno.bromleypermanence.framework.presentation.quiz;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalmeno.bromleypermanence.R;

public class QuizFragmentDirections {
  private QuizFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionConfidenceTestFragmentToProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_confidenceTestFragment_to_profileFragment);
  }

  @NonNull
  public static NavDirections actionConfidenceTestFragmentToHomePageFragment() {
    return new ActionOnlyNavDirections(R.id.action_confidenceTestFragment_to_homePageFragment);
  }

  @NonNull
  public static NavDirections actionConfidenceTestFragmentToSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_confidenceTestFragment_to_searchFragment);
  }
}
