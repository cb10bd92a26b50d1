/*
 * Gives the course group screen static factories for its four outgoing navigation actions. Each
 * returns a new ActionOnlyNavDirections holding one R.id action and no arguments, ready for
 * NavController.navigate.
 */
package com.zalmeno.bromleypermanence.framework.presentation.courses;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalmeno.bromleypermanence.R;

public class CourseGroupFragmentDirections {
  /**
   * No instances; all access goes through the static methods.
   */
  private CourseGroupFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCourseGroupFragmentToCoursePagesFragment() {
    return new ActionOnlyNavDirections(R.id.action_courseGroupFragment_to_coursePagesFragment);
  }

  @NonNull
  public static NavDirections actionCourseGroupFragmentToProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_courseGroupFragment_to_profileFragment);
  }

  /**
   * Navigation follows whatever destination the graph binds to this action id, not the method
   * name.
   */
  @NonNull
  public static NavDirections actionCourseGroupFragmentToHomePageFragment() {
    return new ActionOnlyNavDirections(R.id.action_courseGroupFragment_to_homePageFragment);
  }

  @NonNull
  public static NavDirections actionCourseGroupFragmentToSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_courseGroupFragment_to_searchFragment);
  }
}
