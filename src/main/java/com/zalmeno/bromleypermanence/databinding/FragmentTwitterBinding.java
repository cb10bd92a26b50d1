/*
 * Binds the fragment_twitter layout, whose root is a CoordinatorLayout, to typed fields: an app
 * bar, a collapsing toolbar, a RecyclerView and two included headers. Both inflate overloads
 * finish in bind. Bind checks each child in a fixed order and turns the two includes into nested
 * ToolbarHeadingBinding and ToolbarBinding objects. The first missing child aborts binding with an
 * exception that names its resource.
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

public final class FragmentTwitterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Same object as rootView; bind casts the root instead of searching below it.
   */
  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final RecyclerView rvTwitter;

  /**
   * A nested binding over the included heading layout, built from the view found under
   * R.id.toolbarHeading.
   */
  @NonNull
  public final ToolbarHeadingBinding toolbarHeading;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private FragmentTwitterBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout mainContainer, @NonNull RecyclerView rvTwitter,
      @NonNull ToolbarHeadingBinding toolbarHeading,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.mainContainer = mainContainer;
    this.rvTwitter = rvTwitter;
    this.toolbarHeading = toolbarHeading;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwitterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout params declared on the root element are dropped, and the caller
    // still has to attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; the parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.fragment_twitter, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwitterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the lookup in progress, so a break carries the id of the first missing view
    // to the code after the block.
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

      // A root that is not a CoordinatorLayout throws ClassCastException here, once appBar and
      // collapsingToolbar have been found.
      CoordinatorLayout mainContainer = (CoordinatorLayout) rootView;

      id = R.id.rv_twitter;
      RecyclerView rvTwitter = ViewBindings.findChildViewById(rootView, id);
      if (rvTwitter == null) {
        break missingId;
      }

      id = R.id.toolbarHeading;
      View toolbarHeading = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeading == null) {
        break missingId;
      }
      // Only the include's root was checked above; binding its inner views is left to
      // ToolbarHeadingBinding.bind.
      ToolbarHeadingBinding binding_toolbarHeading = ToolbarHeadingBinding.bind(toolbarHeading);

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new FragmentTwitterBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar,
          mainContainer, rvTwitter, binding_toolbarHeading, binding_toolbarLayout);
    }
    // Converts the id to its full resource name so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
