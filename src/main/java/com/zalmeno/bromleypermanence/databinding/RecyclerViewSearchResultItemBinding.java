/*
 * Binds one search-result card with two required children found by ID, an image view and a title
 * text view, and exposes the root card both as getRoot() and as searchCard. Callers inflate, or
 * bind an existing view, and then read the public final fields directly. bind throws before
 * construction when either child is missing, so both fields are always non-null.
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
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.bromleypermanence.R;

/**
 * Generated ViewBinding for the {@code recycler_view_search_result_item} layout.
 * All of the layout logic lives in R.layout.recycler_view_search_result_item
 */
public final class RecyclerViewSearchResultItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView cachedContentImg;

  /**
   * Alias of the root card: bind assigns the cast root here, so no view with a separate searchCard
   * ID is searched for.
   */
  @NonNull
  public final MaterialCardView searchCard;

  @NonNull
  public final MaterialTextView searchItemTitle;

  private RecyclerViewSearchResultItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView cachedContentImg, @NonNull MaterialCardView searchCard,
      @NonNull MaterialTextView searchItemTitle) {
    this.rootView = rootView;
    this.cachedContentImg = cachedContentImg;
    this.searchCard = searchCard;
    this.searchItemTitle = searchItemTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so the parent only shapes layout params. The
    // attachToParent flag alone decides whether addView runs, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_view_search_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewSearchResultItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by ID.
    int id;
    missingId: {
      // Checked first, so a row missing both children reports cachedContentImg.
      id = R.id.cachedContentImg;
      ImageView cachedContentImg = ViewBindings.findChildViewById(rootView, id);
      if (cachedContentImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView. This is a type failure,
      // distinct from the missing-view exception below.
      MaterialCardView searchCard = (MaterialCardView) rootView;

      id = R.id.searchItemTitle;
      MaterialTextView searchItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchItemTitle == null) {
        break missingId;
      }

      return new RecyclerViewSearchResultItemBinding((MaterialCardView) rootView,
          cachedContentImg, searchCard, searchItemTitle);
    }
    // id holds whichever of the two lookups returned null. Its resource name completes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
