/*
 * Binds the course-group layout, a CoordinatorLayout root with an app bar, a collapsing toolbar, a
 * nested scroll view and a RecyclerView for the course list, to typed final fields. inflate
 * inflates R.layout.fragment_course_group and passes the root to bind. bind looks up each id in a
 * fixed order and throws a NullPointerException naming the first one absent. Two included layouts,
 * the heading and the toolbar, are found as plain views and wrapped by ToolbarHeadingBinding.bind
 * and ToolbarBinding.bind, so callers reach them as nested bindings.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalmeno.bromleypermanence.R;

public final class FragmentCourseGroupBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView courseListRecycler;

  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A nested binding over the included heading view rather than the view itself.
   */
  @NonNull
  public final ToolbarHeadingBinding toolbarHeading;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Private so that instances come only from bind, after every lookup and both nested bindings
   * have succeeded.
   */
  private FragmentCourseGroupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RecyclerView courseListRecycler, @NonNull CoordinatorLayout mainContainer,
      @NonNull NestedScrollView nestedScrollView, @NonNull ToolbarHeadingBinding toolbarHeading,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.courseListRecycler = courseListRecycler;
    this.mainContainer = mainContainer;
    this.nestedScrollView = nestedScrollView;
    this.toolbarHeading = toolbarHeading;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes layout params.
    View root = inflater.inflate(R.layout.fragment_course_group, parent, false);
    // Manual attach; a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseGroupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is updated before each lookup so that, after a break, it identifies the missing view.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.courseListRecycler;
      RecyclerView courseListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (courseListRecycler == null) {
        break missingId;
      }

      // The root itself serves as mainContainer without a lookup; a non-CoordinatorLayout root
      // fails this cast.
      CoordinatorLayout mainContainer = (CoordinatorLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.toolbarHeading;
      View toolbarHeading = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeading == null) {
        break missingId;
      }
      // The heading is checked and wrapped before the toolbar is looked up, so if both includes
      // are absent the message names toolbarHeading.
      ToolbarHeadingBinding binding_toolbarHeading = ToolbarHeadingBinding.bind(toolbarHeading);

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Wrapped only after its null check, so ToolbarBinding.bind never receives null from here.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // Reached only when every view and both nested bindings exist.
      return new FragmentCourseGroupBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar,
          courseListRecycler, mainContainer, nestedScrollView, binding_toolbarHeading,
          binding_toolbarLayout);
    }
    // Only reached through a break; the last assigned id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
