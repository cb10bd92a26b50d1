/*
 * Binds the consolidated feed screen: a CoordinatorLayout root with an app bar, a collapsing
 * toolbar and a RecyclerView for the feed. inflate builds the tree and bind resolves each child by
 * id in field order, stopping at the first one absent. Two included layouts, the heading and the
 * toolbar, are found as plain views and wrapped in their own nested bindings. The root is also
 * exposed as mainContainer, so both refer to one object.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalmeno.bromleypermanence.R;

/**
 * getRoot returns a CoordinatorLayout, so the layout root must be of that type.
 */
public final class FragmentConsolidatedFeedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView consolidatedFeedRecycler;

  @NonNull
  public final CoordinatorLayout mainContainer;

  /**
   * Holds a nested binding for the heading include rather than the view, so heading views are
   * reached through its fields.
   */
  @NonNull
  public final ToolbarHeadingBinding toolbarHeading;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Private; only bind builds instances, and only after every child and both nested bindings
   * exist.
   */
  private FragmentConsolidatedFeedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RecyclerView consolidatedFeedRecycler, @NonNull CoordinatorLayout mainContainer,
      @NonNull ToolbarHeadingBinding toolbarHeading, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.consolidatedFeedRecycler = consolidatedFeedRecycler;
    this.mainContainer = mainContainer;
    this.toolbarHeading = toolbarHeading;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Skips parent and attachment, leaving the root for the caller to place.
   */
  @NonNull
  public static FragmentConsolidatedFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsolidatedFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_consolidated_feed, parent, false);
    // A null parent with attachToParent true fails on the next line, so attaching needs a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in field order; if collapsingToolbar and toolbarLayout were both absent,
   * only collapsingToolbar would be named.
   */
  @NonNull
  public static FragmentConsolidatedFeedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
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

      id = R.id.consolidatedFeedRecycler;
      RecyclerView consolidatedFeedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (consolidatedFeedRecycler == null) {
        break missingId;
      }

      // A cast, not a lookup, so a root of another type throws ClassCastException here, after the
      // first three lookups succeed.
      CoordinatorLayout mainContainer = (CoordinatorLayout) rootView;

      id = R.id.toolbarHeading;
      View toolbarHeading = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeading == null) {
        break missingId;
      }
      // The heading binding is built before the toolbar include is looked up, so it exists even
      // when the later lookup fails and is then discarded.
      ToolbarHeadingBinding binding_toolbarHeading = ToolbarHeadingBinding.bind(toolbarHeading);

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Built only once the toolbar include was found, and it replaces the raw view in the
      // constructor call.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new FragmentConsolidatedFeedBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbar, consolidatedFeedRecycler, mainContainer, binding_toolbarHeading,
          binding_toolbarLayout);
    }
    // The message names only the first missing view, taken from id as it was at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
