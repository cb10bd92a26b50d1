/*
 * Wraps the views of the home_page_header_item layout, app, role and search icons, a search card
 * and a user card with its title, in one object with a field per view. inflate builds the layout
 * and hands its root to bind, or a caller passes an inflated root to bind directly. bind looks up
 * all six views by id in order and throws naming the first missing one. Unlike bindings whose root
 * doubles as a field, the ConstraintLayout root here is only reachable through getRoot.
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
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.bromleypermanence.R;

public final class HomePageHeaderItemBinding implements ViewBinding {
  /**
   * Only exposed through getRoot; no public field refers to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeAppIcon;

  @NonNull
  public final ImageView homeRoleIcon;

  @NonNull
  public final ImageView homeSearchIcon;

  @NonNull
  public final MaterialCardView homeSearchView;

  @NonNull
  public final MaterialCardView userCv;

  @NonNull
  public final MaterialTextView userTitle;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private HomePageHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeAppIcon, @NonNull ImageView homeRoleIcon,
      @NonNull ImageView homeSearchIcon, @NonNull MaterialCardView homeSearchView,
      @NonNull MaterialCardView userCv, @NonNull MaterialTextView userTitle) {
    this.rootView = rootView;
    this.homeAppIcon = homeAppIcon;
    this.homeRoleIcon = homeRoleIcon;
    this.homeSearchIcon = homeSearchIcon;
    this.homeSearchView = homeSearchView;
    this.userCv = userCv;
    this.userTitle = userTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the addView below attaches
    // the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_page_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageHeaderItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    // Every lookup failure breaks out of this labeled block to the throw; only a complete set
    // reaches the return.
    missingId: {
      id = R.id.homeAppIcon;
      ImageView homeAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeAppIcon == null) {
        break missingId;
      }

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

      id = R.id.userCv;
      MaterialCardView userCv = ViewBindings.findChildViewById(rootView, id);
      if (userCv == null) {
        break missingId;
      }

      id = R.id.userTitle;
      MaterialTextView userTitle = ViewBindings.findChildViewById(rootView, id);
      if (userTitle == null) {
        break missingId;
      }

      // The cast happens only here; a root that is not a ConstraintLayout throws
      // ClassCastException after all six lookups succeed.
      return new HomePageHeaderItemBinding((ConstraintLayout) rootView, homeAppIcon, homeRoleIcon,
          homeSearchIcon, homeSearchView, userCv, userTitle);
    }
    // Example: if homeAppIcon resolves but homeRoleIcon does not, id equals R.id.homeRoleIcon and
    // the message ends in that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
