/*
 * Wraps the toolbar_menu layout so callers reach its role icon, search icon and search card
 * through typed fields rather than repeated id lookups. Callers either use an inflate overload,
 * which inflates the layout and hands its root to bind, or pass an already inflated root straight
 * to bind. bind looks up each required child and throws if any is absent, so a constructed
 * instance holds all three views.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalmeno.bromleypermanence.R;

public final class ToolbarMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeRoleIcon;

  @NonNull
  public final ImageView homeSearchIcon;

  @NonNull
  public final MaterialCardView homeSearchView;

  private ToolbarMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView homeRoleIcon,
      @NonNull ImageView homeSearchIcon, @NonNull MaterialCardView homeSearchView) {
    this.rootView = rootView;
    this.homeRoleIcon = homeRoleIcon;
    this.homeSearchIcon = homeSearchIcon;
    this.homeSearchView = homeSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps root as the layout's own root view rather than the
    // parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out on the first null leaves id
    // naming the missing view for the message below.
    missingId: {
      id = R.id.homeRoleIcon;
      ImageView homeRoleIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeRoleIcon == null) {
        break missingId;
      }

      id = R.id.homeSearchIcon;
      ImageView homeSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchIcon == null) {
        break missingId;
      }

      id = R.id.homeSearchView;
      MaterialCardView homeSearchView = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ToolbarMenuBinding((ConstraintLayout) rootView, homeRoleIcon, homeSearchIcon,
          homeSearchView);
    }
    // Turns the numeric id into its full resource name so the exception says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
