/*
 * Holds the static factories for navigation actions leaving the tablet course screen. Each method
 * builds a new ActionOnlyNavDirections from a single R.id action, carrying no arguments, for a
 * caller to pass to NavController.navigate.
 */
package com.zalmeno.bromleypermanence.framework.presentation.courses.tablet;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalmeno.bromleypermanence.R;

public class CourseTabletFragmentDirections {
  /**
   * Private constructor keeps the class a pure holder of static factories.
   */
  private CourseTabletFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCourseTabletFragmentToDigitalTestFragment() {
    return new ActionOnlyNavDirections(R.id.action_courseTabletFragment_to_digitalTestFragment);
  }

  @NonNull
  public static NavDirections actionCourseTabletFragmentToProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_courseTabletFragment_to_profileFragment);
  }

  /**
   * Wraps a distinct action id from the one above, though both names end at a profile fragment.
   * The graph decides where each leads, so the two are not interchangeable.
   */
  @NonNull
  public static NavDirections actionCourseTabletFragmentToProfileFragment2() {
    return new ActionOnlyNavDirections(R.id.action_courseTabletFragment_to_profileFragment2);
  }

  @NonNull
  public static NavDirections actionCourseTabletFragmentToDigitalCertificateFragment() {
    return new ActionOnlyNavDirections(R.id.action_courseTabletFragment_to_digitalCertificateFragment);
  }

  @NonNull
  public static NavDirections actionCourseTabletFragmentToHomePageFragment() {
    return new ActionOnlyNavDirections(R.id.action_courseTabletFragment_to_homePageFragment);
  }

  @NonNull
  public static NavDirections actionCourseTabletFragmentToSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_courseTabletFragment_to_searchFragment);
  }
}
