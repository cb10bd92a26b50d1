/*
 * Supplies the two navigation actions from the RSS screen, to a web view and to profile.
 * ActionOnlyNavDirections carries no arguments, so the web view destination receives nothing
 * through this action.
 */
package com.zalmeno.bromleypermanence.framework.presentation.rss;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalmeno.bromleypermanence.R;

public class RssFragmentDirections {
  private RssFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionRssFragmentToWebViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_rssFragment_to_webViewFragment);
  }

  @NonNull
  public static NavDirections actionRssFragmentToProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_rssFragment_to_profileFragment);
  }
}
