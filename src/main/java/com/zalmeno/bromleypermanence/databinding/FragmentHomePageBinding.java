/*
 * Wraps the inflated fragment_home_page layout in typed references to its views. inflate creates
 * the tree and calls bind. bind finds each id beneath the root, wraps the headerLayout subtree in
 * a HomePageHeaderItemBinding, reuses the root as mainContainer, and throws a NullPointerException
 * naming the first missing id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmeno.bromleypermanence.R;

public final class FragmentHomePageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding over the headerLayout subtree, not the bare View found by that id.
   */
  @NonNull
  public final HomePageHeaderItemBinding headerLayout;

  @NonNull
  public final NestedScrollView homeNestedScrollView;

  /**
   * The same object as rootView. bind casts the root rather than searching for it.
   */
  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentHomePageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull HomePageHeaderItemBinding headerLayout,
      @NonNull NestedScrollView homeNestedScrollView, @NonNull CoordinatorLayout mainContainer,
      @NonNull RecyclerView rvHome, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.homeNestedScrollView = homeNestedScrollView;
    this.mainContainer = mainContainer;
    this.rvHome = rvHome;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root and lets parent supply LayoutParams.
    // A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as headerLayout is found, before the remaining ids are
      // checked.
      HomePageHeaderItemBinding binding_headerLayout = HomePageHeaderItemBinding.bind(headerLayout);

      id = R.id.homeNestedScrollView;
      NestedScrollView homeNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (homeNestedScrollView == null) {
        break missingId;
      }

      // A cast, because findChildViewById does not match the root. It throws ClassCastException if
      // the root is not a CoordinatorLayout.
      CoordinatorLayout mainContainer = (CoordinatorLayout) rootView;

      id = R.id.rv_home;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentHomePageBinding((CoordinatorLayout) rootView, binding_headerLayout,
          homeNestedScrollView, mainContainer, rvHome, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
