/*
 * Wraps the views of the fragment_course_tablet layout in one object of typed, final references.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up each child
 * by id in a fixed order and wraps the two toolbar sub-views in their own binding objects. Only
 * after that does it call the private constructor. A missing view stops the lookups and is
 * reported by resource name in a NullPointerException, so a returned binding has every field set.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalmeno.bromleypermanence.R;

public final class FragmentCourseTabletBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind sets it to the same object as mainContainer.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView groupRecycler;

  @NonNull
  public final ViewPager2 groupViewPager;

  /**
   * Holds the root view itself, not a child, so it is the same reference as rootView.
   */
  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final ImageView nextCourseBtn;

  @NonNull
  public final ImageView previousCourseBtn;

  /**
   * Binding of an included sub-layout, built by ToolbarHeadingBinding.bind from the view found
   * under R.id.toolbarHeading.
   */
  @NonNull
  public final ToolbarHeadingBinding toolbarHeading;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Private, so instances come only from bind, after every view has been found and checked for
   * null.
   */
  private FragmentCourseTabletBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RecyclerView groupRecycler,
      @NonNull ViewPager2 groupViewPager, @NonNull CoordinatorLayout mainContainer,
      @NonNull ImageView nextCourseBtn, @NonNull ImageView previousCourseBtn,
      @NonNull ToolbarHeadingBinding toolbarHeading, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.groupRecycler = groupRecycler;
    this.groupViewPager = groupViewPager;
    this.mainContainer = mainContainer;
    this.nextCourseBtn = nextCourseBtn;
    this.previousCourseBtn = previousCourseBtn;
    this.toolbarHeading = toolbarHeading;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentCourseTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can use it to build layout
    // params, while adding to the parent is left to the check below.
    View root = inflater.inflate(R.layout.fragment_course_tablet, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseTabletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the return to the throw below, with id
    // still holding that view's id. Lookups run in alphabetical field order, so if nextCourseBtn
    // and previousCourseBtn are both absent, only nextCourseBtn is named.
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

      id = R.id.groupRecycler;
      RecyclerView groupRecycler = ViewBindings.findChildViewById(rootView, id);
      if (groupRecycler == null) {
        break missingId;
      }

      id = R.id.groupViewPager;
      ViewPager2 groupViewPager = ViewBindings.findChildViewById(rootView, id);
      if (groupViewPager == null) {
        break missingId;
      }

      // The root itself serves as mainContainer, so id is not changed here; a root that is not a
      // CoordinatorLayout fails with ClassCastException rather than the missing-view exception.
      CoordinatorLayout mainContainer = (CoordinatorLayout) rootView;

      id = R.id.nextCourseBtn;
      ImageView nextCourseBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextCourseBtn == null) {
        break missingId;
      }

      id = R.id.previousCourseBtn;
      ImageView previousCourseBtn = ViewBindings.findChildViewById(rootView, id);
      if (previousCourseBtn == null) {
        break missingId;
      }

      id = R.id.toolbarHeading;
      View toolbarHeading = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeading == null) {
        break missingId;
      }
      // Only the found view is checked here; anything the nested bind throws propagates out of
      // this method unchanged.
      ToolbarHeadingBinding binding_toolbarHeading = ToolbarHeadingBinding.bind(toolbarHeading);

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new FragmentCourseTabletBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar,
          groupRecycler, groupViewPager, mainContainer, nextCourseBtn, previousCourseBtn,
          binding_toolbarHeading, binding_toolbarLayout);
    }
    // getResourceName gives the full package:type/name form of the id, so a missing groupRecycler
    // is reported as its package:id/groupRecycler name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
