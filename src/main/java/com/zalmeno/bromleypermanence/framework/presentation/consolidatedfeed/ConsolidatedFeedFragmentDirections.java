/*
 * Wraps the navigation action ids that start at the consolidated feed screen in static factories,
 * each returning a new ActionOnlyNavDirections for one R.id action. A caller hands the result to a
 * NavController, which looks the action up in the current graph. None of these actions carries
 * arguments, so getArguments yields an empty bundle.
 */
package com.zalmeno.bromleypermanence.framework.presentation.consolidatedfeed;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalmeno.bromleypermanence.R;

public class ConsolidatedFeedFragmentDirections {
  private ConsolidatedFeedFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionConsolidatedFeedFragmentToVideoAlertsVideoFragment() {
    return new ActionOnlyNavDirections(R.id.action_consolidatedFeedFragment_to_videoAlertsVideoFragment);
  }

  @NonNull
  public static NavDirections actionConsolidatedFeedFragmentToWebViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_consolidatedFeedFragment_to_webViewFragment);
  }

  @NonNull
  public static NavDirections actionConsolidatedFeedFragmentToProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_consolidatedFeedFragment_to_profileFragment);
  }

  @NonNull
  public static NavDirections actionConsolidatedFeedFragmentToSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_consolidatedFeedFragment_to_searchFragment);
  }
}
