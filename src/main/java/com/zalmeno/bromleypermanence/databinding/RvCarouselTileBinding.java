/*
 * Binds one carousel tile: a root ConstraintLayout plus five required children found by ID. These
 * are a background image, a card, an inner container layout, an icon image and a title text. bind
 * validates each child in name order, casts the root and builds the holder, and both inflate
 * overloads end there. The root is exposed twice, as getRoot() and as the public root field.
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
 * Generated ViewBinding for the {@code rv_carousel_tile} layout.
 * All of the layout logic lives in R.layout.rv_carousel_tile
 */
public final class RvCarouselTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Found under the snake-case carousel_cv ID; the field name alone is camel case.
   */
  @NonNull
  public final MaterialCardView carouselCv;

  /**
   * A ConstraintLayout nested below the root and found by ID, so it is a different object from
   * root and getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Same object as the private rootView, assigned from the cast in bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView tileIcon;

  @NonNull
  public final MaterialTextView title;

  private RvCarouselTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull MaterialCardView carouselCv,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout root,
      @NonNull ImageView tileIcon, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.carouselCv = carouselCv;
    this.container = container;
    this.root = root;
    this.tileIcon = tileIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCarouselTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCarouselTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local root here is the inflated view, which bind then casts into the root field.
    // Attaching happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_carousel_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCarouselTileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by ID.
    int id;
    // Order is backgroundImage, carousel_cv, container, tileIcon, title. With the card and the
    // title both missing, carousel_cv is reported.
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.carousel_cv;
      MaterialCardView carouselCv = ViewBindings.findChildViewById(rootView, id);
      if (carouselCv == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Sits between lookups only because of name order. It throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      return new RvCarouselTileBinding((ConstraintLayout) rootView, backgroundImage, carouselCv,
          container, root, tileIcon, title);
    }
    // id holds the failing lookup's ID, e.g. R.id.carousel_cv, and getResourceName gives it the
    // package:id/ form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
