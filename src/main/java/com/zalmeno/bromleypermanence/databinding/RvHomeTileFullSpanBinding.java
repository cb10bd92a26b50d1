/*
 * Binds the rv_home_tile_full_span card layout to typed fields for its container, background
 * image, icon, premium marker and title. Both inflate overloads route through bind. bind checks
 * five child ids in turn and throws naming the first absent one. The root card is cast and stored
 * twice, as rootView and as fullSpanTileCv.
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

public final class RvHomeTileFullSpanBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView fullSpanTileBackgroundImage;

  @NonNull
  public final MaterialCardView fullSpanTileCv;

  @NonNull
  public final ImageView fullSpanTileIcon;

  @NonNull
  public final ImageView premiumIcon;

  /**
   * The field name differs from its layout id: bind looks this view up by R.id.tile_title.
   */
  @NonNull
  public final MaterialTextView tileTitle;

  /**
   * Three parameters share the ImageView type, so they are matched by position only. The call in
   * bind must keep the same order.
   */
  private RvHomeTileFullSpanBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView fullSpanTileBackgroundImage,
      @NonNull MaterialCardView fullSpanTileCv, @NonNull ImageView fullSpanTileIcon,
      @NonNull ImageView premiumIcon, @NonNull MaterialTextView tileTitle) {
    this.rootView = rootView;
    this.container = container;
    this.fullSpanTileBackgroundImage = fullSpanTileBackgroundImage;
    this.fullSpanTileCv = fullSpanTileCv;
    this.fullSpanTileIcon = fullSpanTileIcon;
    this.premiumIcon = premiumIcon;
    this.tileTitle = tileTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHomeTileFullSpanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHomeTileFullSpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated card rather than the parent, and bind needs the card. The
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.rv_home_tile_full_span, parent, false);
    if (attachToParent) {
      // attachToParent may be true only with a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHomeTileFullSpanBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with that view's id.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fullSpanTileBackgroundImage;
      ImageView fullSpanTileBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (fullSpanTileBackgroundImage == null) {
        break missingId;
      }

      // This cast sits between lookups. It fails with ClassCastException only after the container
      // and the background image have been found.
      MaterialCardView fullSpanTileCv = (MaterialCardView) rootView;

      id = R.id.fullSpanTileIcon;
      ImageView fullSpanTileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fullSpanTileIcon == null) {
        break missingId;
      }

      id = R.id.premiumIcon;
      ImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }

      // Example: if the layout lacks tile_title, id holds R.id.tile_title at the break, so the
      // message is the fixed prefix plus that id's full resource name.
      id = R.id.tile_title;
      MaterialTextView tileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tileTitle == null) {
        break missingId;
      }

      return new RvHomeTileFullSpanBinding((MaterialCardView) rootView, container,
          fullSpanTileBackgroundImage, fullSpanTileCv, fullSpanTileIcon, premiumIcon, tileTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
