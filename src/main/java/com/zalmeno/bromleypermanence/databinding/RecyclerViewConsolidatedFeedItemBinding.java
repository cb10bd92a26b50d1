/*
 * Wraps the views of the recycler_view_consolidated_feed_item layout, a card with an inner icon
 * card, an image, a title and a date, in one object with a field per view. inflate builds the
 * layout and passes its root to bind, or bind takes a root inflated elsewhere. bind looks up each
 * child by id in order and throws naming the first missing one. The outer card root is stored both
 * as rootView and as consolidatedFeedCv.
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

public final class RecyclerViewConsolidatedFeedItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same card as consolidatedFeedCv after bind.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The outer card, the root itself; consolidatedFeedIconCv is a separate card found inside it.
   */
  @NonNull
  public final MaterialCardView consolidatedFeedCv;

  @NonNull
  public final MaterialCardView consolidatedFeedIconCv;

  @NonNull
  public final ImageView consolidatedFeedImage;

  @NonNull
  public final MaterialTextView consolidatedFeedRvTitle;

  @NonNull
  public final MaterialTextView date;

  private RecyclerViewConsolidatedFeedItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView consolidatedFeedCv,
      @NonNull MaterialCardView consolidatedFeedIconCv, @NonNull ImageView consolidatedFeedImage,
      @NonNull MaterialTextView consolidatedFeedRvTitle, @NonNull MaterialTextView date) {
    this.rootView = rootView;
    this.consolidatedFeedCv = consolidatedFeedCv;
    this.consolidatedFeedIconCv = consolidatedFeedIconCv;
    this.consolidatedFeedImage = consolidatedFeedImage;
    this.consolidatedFeedRvTitle = consolidatedFeedRvTitle;
    this.date = date;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewConsolidatedFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewConsolidatedFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the addView below attaches
    // the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_view_consolidated_feed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewConsolidatedFeedItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; it is set before the first break can happen, so the throw
    // always has an id to name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a MaterialCardView throws ClassCastException
      // before any child is searched.
      MaterialCardView consolidatedFeedCv = (MaterialCardView) rootView;

      id = R.id.consolidatedFeedIconCv;
      MaterialCardView consolidatedFeedIconCv = ViewBindings.findChildViewById(rootView, id);
      if (consolidatedFeedIconCv == null) {
        break missingId;
      }

      id = R.id.consolidatedFeedImage;
      ImageView consolidatedFeedImage = ViewBindings.findChildViewById(rootView, id);
      if (consolidatedFeedImage == null) {
        break missingId;
      }

      id = R.id.consolidatedFeedRvTitle;
      MaterialTextView consolidatedFeedRvTitle = ViewBindings.findChildViewById(rootView, id);
      if (consolidatedFeedRvTitle == null) {
        break missingId;
      }

      id = R.id.date;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      return new RecyclerViewConsolidatedFeedItemBinding((MaterialCardView) rootView,
          consolidatedFeedCv, consolidatedFeedIconCv, consolidatedFeedImage,
          consolidatedFeedRvTitle, date);
    }
    // Example: if the icon card and image resolve but consolidatedFeedRvTitle does not, id equals
    // R.id.consolidatedFeedRvTitle and its full package:type/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
