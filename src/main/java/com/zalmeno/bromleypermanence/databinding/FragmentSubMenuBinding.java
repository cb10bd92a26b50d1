/*
 * Turns the sub-menu layout into a holder of typed references to its app bar, collapsing toolbar,
 * list and two included toolbar layouts. Inflation hands the root to bind, which checks the
 * children in a fixed order, wraps each included layout in its own nested binding, and throws on
 * the first missing id.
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

public final class FragmentSubMenuBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView rvSubMenu;

  @NonNull
  public final CoordinatorLayout subMenuContainer;

  @NonNull
  public final ToolbarHeadingBinding toolbarHeading;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private FragmentSubMenuBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RecyclerView rvSubMenu,
      @NonNull CoordinatorLayout subMenuContainer, @NonNull ToolbarHeadingBinding toolbarHeading,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.rvSubMenu = rvSubMenu;
    this.subMenuContainer = subMenuContainer;
    this.toolbarHeading = toolbarHeading;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; attaching happens below, so the view passed to
    // bind is this layout's root.
    View root = inflater.inflate(R.layout.fragment_sub_menu, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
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

      id = R.id.rvSubMenu;
      RecyclerView rvSubMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvSubMenu == null) {
        break missingId;
      }

      // subMenuContainer is the root itself, so it and getRoot() return the same
      // CoordinatorLayout; a root of another type throws ClassCastException.
      CoordinatorLayout subMenuContainer = (CoordinatorLayout) rootView;

      id = R.id.toolbarHeading;
      // Included layouts are found as plain Views and then passed to their own binding's bind, so
      // the field holds a ToolbarHeadingBinding rather than the view; a missing include is
      // reported under this id.
      View toolbarHeading = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeading == null) {
        break missingId;
      }
      ToolbarHeadingBinding binding_toolbarHeading = ToolbarHeadingBinding.bind(toolbarHeading);

      // Same pattern for the second include, checked last, so it is reported only when all earlier
      // views exist.
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // Arguments follow the constructor's order; the root is cast again and is the same object as
      // subMenuContainer.
      return new FragmentSubMenuBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar,
          rvSubMenu, subMenuContainer, binding_toolbarHeading, binding_toolbarLayout);
    }
    // id still holds the id whose lookup returned null, since each check assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
