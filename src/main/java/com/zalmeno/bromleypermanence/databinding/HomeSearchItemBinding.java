/*
 * Wraps the home_search_item layout, a card containing a search icon, with fields for the card and
 * the icon. inflate builds the layout and passes the root to bind, which finds the icon by id,
 * throwing if it is absent, and uses the card root itself as homeSearchView.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalmeno.bromleypermanence.R;

public final class HomeSearchItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same card as homeSearchView after bind.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView homeSearchIcon;

  @NonNull
  public final MaterialCardView homeSearchView;

  private HomeSearchItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView homeSearchIcon, @NonNull MaterialCardView homeSearchView) {
    this.rootView = rootView;
    this.homeSearchIcon = homeSearchIcon;
    this.homeSearchView = homeSearchView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; the addView below attaches the root and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing icon breaks out of this labeled block to the throw below, with id still equal to
    // R.id.homeSearchIcon.
    missingId: {
      id = R.id.homeSearchIcon;
      ImageView homeSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchIcon == null) {
        break missingId;
      }

      // The root card itself, cast rather than looked up; any other root type throws
      // ClassCastException.
      MaterialCardView homeSearchView = (MaterialCardView) rootView;

      return new HomeSearchItemBinding((MaterialCardView) rootView, homeSearchIcon,
          homeSearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
