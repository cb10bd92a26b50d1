/*
 * Binds the carousel_tile_item layout, a MaterialCardView containing a container, three images and
 * a title. inflate builds the tree and calls bind. bind casts the root, then finds each child by
 * id in the declared order and stops at the first absent one, throwing with that id's resource
 * name. The finished binding holds every view in final fields, and cardView and getRoot give the
 * same card.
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

public final class CarouselTileItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Alias of rootView, set from the root cast in bind rather than found by id.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView premiumIcon;

  @NonNull
  public final ImageView tileBackgroundImage;

  @NonNull
  public final ImageView tileImage;

  @NonNull
  public final MaterialTextView tileTitle;

  private CarouselTileItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout container,
      @NonNull ImageView premiumIcon, @NonNull ImageView tileBackgroundImage,
      @NonNull ImageView tileImage, @NonNull MaterialTextView tileTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.container = container;
    this.premiumIcon = premiumIcon;
    this.tileBackgroundImage = tileBackgroundImage;
    this.tileImage = tileImage;
    this.tileTitle = tileTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselTileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only informs layout params, and attachToParent
    // triggers the single addView below.
    View root = inflater.inflate(R.layout.carousel_tile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselTileItemBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type throws ClassCastException
    // before the missing-view check can run.
    MaterialCardView cardView = (MaterialCardView) rootView;

    int id;
    // id is overwritten before each search, so at a break it names the view that was absent. For
    // example, with premiumIcon missing, the error cites R.id.premiumIcon even if later views are
    // missing too.
    missingId: {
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

      return new CarouselTileItemBinding((MaterialCardView) rootView, cardView, container,
          premiumIcon, tileBackgroundImage, tileImage, tileTitle);
    }
    // getResourceName gives the full package:id/name string, which is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
