/*
 * Binds the rv_home_tile card layout to typed fields: a blur view, a content container, background
 * and tile images, a premium marker and a title. Both inflate overloads go through bind. bind
 * resolves the six child ids in field order and throws on the first absent one, so every field of
 * a returned binding is non-null. tileCv and the root are the same card.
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

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.bromleypermanence.R;

public final class RvHomeTileBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The field type comes from the RealtimeBlurView library. If the layout has a view of another
   * type at this id, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView premiumIcon;

  @NonNull
  public final ImageView tileBackgroundImage;

  @NonNull
  public final MaterialCardView tileCv;

  @NonNull
  public final ImageView tileIcon;

  @NonNull
  public final MaterialTextView title;

  /**
   * Three of these parameters share the ImageView type. A reordering here and in bind would still
   * compile but would store the wrong views in the fields.
   */
  private RvHomeTileBinding(@NonNull MaterialCardView rootView, @NonNull RealtimeBlurView blurView,
      @NonNull ConstraintLayout container, @NonNull ImageView premiumIcon,
      @NonNull ImageView tileBackgroundImage, @NonNull MaterialCardView tileCv,
      @NonNull ImageView tileIcon, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.container = container;
    this.premiumIcon = premiumIcon;
    this.tileBackgroundImage = tileBackgroundImage;
    this.tileCv = tileCv;
    this.tileIcon = tileIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHomeTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHomeTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the card itself rather than the parent, which bind needs.
    // The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.rv_home_tile, parent, false);
    if (attachToParent) {
      // attachToParent may be true only with a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHomeTileBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with that view's id.
    int id;
    // The order of the lookups decides which id the error reports. With both premiumIcon and title
    // missing, the exception names premiumIcon, because the break leaves id at the first failed
    // value.
    missingId: {
      id = R.id.blurView;
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.container;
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

      // No lookup is needed here, since the card is the root itself, cast once more for this
      // field.
      MaterialCardView tileCv = (MaterialCardView) rootView;

      id = R.id.tileIcon;
      ImageView tileIcon = ViewBindings.findChildViewById(rootView, id);
      if (tileIcon == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RvHomeTileBinding((MaterialCardView) rootView, blurView, container, premiumIcon,
          tileBackgroundImage, tileCv, tileIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
