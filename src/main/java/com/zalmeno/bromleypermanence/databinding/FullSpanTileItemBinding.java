/*
 * Wraps the views of the full_span_tile_item layout, a card holding a background image, a tile
 * image, a title and a premium icon, in one object with a field per view. inflate builds the
 * layout and hands its root to bind; bind also accepts a root inflated elsewhere. bind looks each
 * view up by id and throws naming the first that is missing. The card root is stored twice, as
 * rootView and as fullSpanTileCv.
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

public final class FullSpanTileItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; after bind it is the same card as fullSpanTileCv.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView fullSpanTileBackgroundImage;

  @NonNull
  public final MaterialCardView fullSpanTileCv;

  @NonNull
  public final ImageView premiumIcon;

  @NonNull
  public final ImageView tileImage;

  @NonNull
  public final MaterialTextView tileTitle;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up view for
   * null.
   */
  private FullSpanTileItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView fullSpanTileBackgroundImage,
      @NonNull MaterialCardView fullSpanTileCv, @NonNull ImageView premiumIcon,
      @NonNull ImageView tileImage, @NonNull MaterialTextView tileTitle) {
    this.rootView = rootView;
    this.container = container;
    this.fullSpanTileBackgroundImage = fullSpanTileBackgroundImage;
    this.fullSpanTileCv = fullSpanTileCv;
    this.premiumIcon = premiumIcon;
    this.tileImage = tileImage;
    this.tileTitle = tileTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FullSpanTileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the card gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullSpanTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params because attachToRoot is false; the addView
    // below attaches it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.full_span_tile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullSpanTileItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure path below can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw; only a full set of views
    // reaches the return.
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

      // The card root itself, cast rather than looked up; a root that is not a MaterialCardView
      // throws ClassCastException.
      MaterialCardView fullSpanTileCv = (MaterialCardView) rootView;

      id = R.id.premiumIcon;
      ImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }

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

      return new FullSpanTileItemBinding((MaterialCardView) rootView, container,
          fullSpanTileBackgroundImage, fullSpanTileCv, premiumIcon, tileImage, tileTitle);
    }
    // Example: if container and fullSpanTileBackgroundImage resolve but premiumIcon does not, id
    // is R.id.premiumIcon and its full package:type/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
