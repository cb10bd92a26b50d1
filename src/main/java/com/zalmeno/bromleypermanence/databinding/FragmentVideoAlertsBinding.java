/*
 * Binds the fragment_video_alerts layout, with a ConstraintLayout root, to typed fields: an app
 * bar, a toolbar, an included toolbar layout, a search view, a swipe-refresh container and a
 * RecyclerView. The two inflate overloads both end in bind. Bind looks up each child in a fixed
 * order, wraps the include in a ToolbarBinding, and either returns a fully populated instance or
 * throws with the first missing view's resource name.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalmeno.bromleypermanence.R;

public final class FragmentVideoAlertsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Not a separate view: bind casts the root to fill this field, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbarContainer;

  /**
   * A nested binding over the included toolbar layout, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final SearchView videosSearchView;

  private FragmentVideoAlertsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout mainContainer,
      @NonNull RecyclerView rvVideos, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbarContainer, @NonNull ToolbarBinding toolbarLayout,
      @NonNull SearchView videosSearchView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.mainContainer = mainContainer;
    this.rvVideos = rvVideos;
    this.swipeRefresh = swipeRefresh;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLayout = toolbarLayout;
    this.videosSearchView = videosSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the result is the layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_video_alerts, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoAlertsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout causes ClassCastException here, after only appBar
      // has been checked.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.rv_videos;
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      Toolbar toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested ToolbarBinding is built before videosSearchView is checked. If the search view
      // is missing, that nested binding is discarded when the block breaks.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.videosSearchView;
      SearchView videosSearchView = ViewBindings.findChildViewById(rootView, id);
      if (videosSearchView == null) {
        break missingId;
      }

      return new FragmentVideoAlertsBinding((ConstraintLayout) rootView, appBar, mainContainer,
          rvVideos, swipeRefresh, toolbarContainer, binding_toolbarLayout, videosSearchView);
    }
    // getResourceName turns the id held at the break into a readable name such as
    // package:id/swipe_refresh, which the exception message includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
