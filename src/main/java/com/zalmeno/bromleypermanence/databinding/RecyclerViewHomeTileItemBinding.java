/*
 * Binds one home tile card: the root MaterialCardView plus five children found by ID, namely a
 * container layout, three image views and a title text view. Both inflate overloads funnel into
 * bind, which checks each child, casts the root and builds a holder of public final references.
 * Callers can therefore fill images and text without looking views up again. The root is reachable
 * twice, through getRoot() and through tileCv.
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
 * Generated ViewBinding for the {@code recycler_view_home_tile_item} layout.
 * All of the layout logic lives in R.layout.recycler_view_home_tile_item
 */
public final class RecyclerViewHomeTileItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView premiumIcon;

  @NonNull
  public final ImageView tileBackgroundImage;

  /**
   * Not found by ID: bind assigns the cast root itself, so tileCv and getRoot() are the same
   * object in every instance.
   */
  @NonNull
  public final MaterialCardView tileCv;

  @NonNull
  public final ImageView tileImage;

  @NonNull
  public final MaterialTextView tileTitle;

  private RecyclerViewHomeTileItemBinding(@NonNull MaterialCardView rootView,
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
  public static RecyclerViewHomeTileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewHomeTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent, but the view is added only when attachToParent is true.
    // In that case parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.recycler_view_home_tile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewHomeTileItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by ID.
    int id;
    // Lookups run in field-name order, so when premiumIcon and tileTitle are both absent the
    // exception names premiumIcon. Every break follows an assignment to id, which is what makes id
    // readable after the block.
    missingId: {
      id = R.id.container;
      // findChildViewById searches the root's descendants, not the root, which is why the root
      // card is cast further down rather than looked up.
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

      // Sits between lookups only because of name order and affects no result. It throws
      // ClassCastException if the layout's root is not a MaterialCardView.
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

      // The root is passed twice, once as rootView and once as tileCv.
      return new RecyclerViewHomeTileItemBinding((MaterialCardView) rootView, container,
          premiumIcon, tileBackgroundImage, tileCv, tileImage, tileTitle);
    }
    // For example, a layout lacking tileTitle reaches here with id == R.id.tileTitle, and the
    // message ends in that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
