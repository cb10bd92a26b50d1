/*
 * Provides two static factories for actions leaving the course view pager screen, each a new
 * argument-free ActionOnlyNavDirections around one R.id action for NavController.navigate.
 */
package com.zalmeno.bromleypermanence.framework.presentation.courses;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalmeno.bromleypermanence.R;

public class CourseViewPagerFragmentDirections {
  /**
   * Not instantiable; only the static methods are meant for use.
   */
  private CourseViewPagerFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCourseViewPagerFragmentToHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_courseViewPagerFragment_to_homeFragment);
  }

  @NonNull
  public static NavDirections actionCourseViewPagerFragmentToSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_courseViewPagerFragment_to_searchFragment);
  }
}
