/*
 * Collects the navigation actions leaving the course pages screen as static factories, each
 * wrapping one R.id action in a new ActionOnlyNavDirections with no arguments. Callers pass the
 * returned object to NavController.navigate. The controller resolves the id from the current
 * destination, so the action must be reachable from there or navigate throws.
 */
package com.zalmeno.bromleypermanence.framework.presentation.courses;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalmeno.bromleypermanence.R;

public class CoursePageFragmentDirections {
  /**
   * Private so the class serves only as a holder of static factories.
   */
  private CoursePageFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCoursePagesFragmentToCourseContentPageHostFragment() {
    return new ActionOnlyNavDirections(R.id.action_coursePagesFragment_to_courseContentPageHostFragment);
  }

  @NonNull
  public static NavDirections actionCoursePagesFragmentToProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_coursePagesFragment_to_profileFragment);
  }

  @NonNull
  public static NavDirections actionCoursePagesFragmentToDigitalTestFragment() {
    return new ActionOnlyNavDirections(R.id.action_coursePagesFragment_to_digitalTestFragment);
  }

  /**
   * This and the following ids use the coursePageFragment spelling, while the three methods above
   * use coursePagesFragment.
   */
  @NonNull
  public static NavDirections actionCoursePageFragmentToDigitalCertificateFragment() {
    return new ActionOnlyNavDirections(R.id.action_coursePageFragment_to_digitalCertificateFragment);
  }

  @NonNull
  public static NavDirections actionCoursePageFragmentToQuizFragment() {
    return new ActionOnlyNavDirections(R.id.action_coursePageFragment_to_quizFragment);
  }

  @NonNull
  public static NavDirections actionCoursePageFragmentToHomePageFragment() {
    return new ActionOnlyNavDirections(R.id.action_coursePageFragment_to_homePageFragment);
  }

  @NonNull
  public static NavDirections actionCoursePageFragmentToSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_coursePageFragment_to_searchFragment);
  }
}
