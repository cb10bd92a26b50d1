/*
 * Binds one vertical home tile card. It has the same six views and field names as the horizontal
 * tile binding, but reads them from the recycler_view_home_vertical_tile_item layout, so the two
 * layouts must keep matching IDs and view types. Callers inflate or bind and then hold direct,
 * final references to the container, the premium, background and main images, and the title. bind
 * validates every child before construction, so a half-built instance cannot exist.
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

/**
 * Generated ViewBinding for the {@code recycler_view_home_vertical_tile_item} layout.
 * All of the layout logic lives in R.layout.recycler_view_home_vertical_tile_item
 */
public final class RecyclerViewHomeVerticalTileItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView premiumIcon;

  @NonNull
  public final ImageView tileBackgroundImage;

  /**
   * Another handle on the root card rather than a separate child: bind fills it with the same cast
   * root that getRoot() returns.
   */
  @NonNull
  public final MaterialCardView tileCv;

  @NonNull
  public final ImageView tileImage;

  @NonNull
  public final MaterialTextView tileTitle;

  private RecyclerViewHomeVerticalTileItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView premiumIcon,
      @NonNull ImageView tileBackgroundImage, @NonNull MaterialCardView tileCv,
      @NonNull ImageView tileImage, @NonNull MaterialTextView tileTitle) {
    this.rootView = rootView;
    this.container = container;
    this.premiumIcon = premiumIcon;
    this.tileBackgroundImage = tileBackgroundImage;
    this.tileCv = tileCv;
    this.tileImage = tileImage;
    this.tileTitle = tileTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewHomeVerticalTileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewHomeVerticalTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the caller must add getRoot() to a parent itself. With true,
    // parent must be non-null, since the view is added here.
    View root = inflater.inflate(R.layout.recycler_view_home_vertical_tile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewHomeVerticalTileItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by ID.
    int id;
    // Checks run container, premiumIcon, tileBackgroundImage, tileImage, tileTitle. The first null
    // sends control past the return to the exception with id still set to that view's ID.
    missingId: {
      id = R.id.container;
      // A descendant with this ID but a different view type would fail at the generic cast with
      // ClassCastException, not take the missing-ID path.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.premiumIcon;
      ImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }

      id = R.id.tileBackgroundImage;
      ImageView tileBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (tileBackgroundImage == null) {
        break missingId;
      }

      // No ID lookup is possible here, because findChildViewById never matches the root view
      // itself.
      MaterialCardView tileCv = (MaterialCardView) rootView;

      id = R.id.tileImage;
      ImageView tileImage = ViewBindings.findChildViewById(rootView, id);
      if (tileImage == null) {
        break missingId;
      }

      id = R.id.tileTitle;
      MaterialTextView tileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tileTitle == null) {
        break missingId;
      }

      return new RecyclerViewHomeVerticalTileItemBinding((MaterialCardView) rootView, container,
          premiumIcon, tileBackgroundImage, tileCv, tileImage, tileTitle);
    }
    // Reached only by a break, and each break comes after an assignment to id, so the name always
    // matches the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
