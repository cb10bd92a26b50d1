/*
 * Binds one RSS feed card: the root MaterialCardView plus a date text, a layout Guideline, an
 * image and a title, each required by ID. inflate and bind both end in the private constructor,
 * and it is reached only after every child is found. The root card is exposed both as getRoot()
 * and as rssCv.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.bromleypermanence.R;

/**
 * Generated ViewBinding for the {@code recycler_view_rss_layout} layout.
 * All of the layout logic lives in R.layout.recycler_view_rss_layout
 */
public final class RecyclerViewRssLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as the private root, assigned from the cast in bind rather than found by ID.
   */
  @NonNull
  public final MaterialCardView rssCv;

  @NonNull
  public final MaterialTextView rssDate;

  /**
   * The Guideline counts as a required child like any visible view: if the layout drops it, bind
   * throws rather than leaving this field null.
   */
  @NonNull
  public final Guideline rssGuideline1;

  @NonNull
  public final ImageView rssImage;

  @NonNull
  public final MaterialTextView title;

  private RecyclerViewRssLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView rssCv, @NonNull MaterialTextView rssDate,
      @NonNull Guideline rssGuideline1, @NonNull ImageView rssImage,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.rssCv = rssCv;
    this.rssDate = rssDate;
    this.rssGuideline1 = rssGuideline1;
    this.rssImage = rssImage;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewRssLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewRssLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout params but does not attach. Attaching happens
    // here only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_view_rss_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewRssLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by ID.
    int id;
    missingId: {
      // The root cast comes first and before any assignment to id. That is still sound because
      // every break below follows its own id assignment, and the cast throws ClassCastException
      // for a non-card root.
      MaterialCardView rssCv = (MaterialCardView) rootView;

      // Order is rssDate, rssGuideline1, rssImage, title; if the date and the image are both
      // missing, the date is reported.
      id = R.id.rssDate;
      MaterialTextView rssDate = ViewBindings.findChildViewById(rootView, id);
      if (rssDate == null) {
        break missingId;
      }

      id = R.id.rssGuideline1;
      Guideline rssGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (rssGuideline1 == null) {
        break missingId;
      }

      id = R.id.rssImage;
      ImageView rssImage = ViewBindings.findChildViewById(rootView, id);
      if (rssImage == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RecyclerViewRssLayoutBinding((MaterialCardView) rootView, rssCv, rssDate,
          rssGuideline1, rssImage, title);
    }
    // getResourceName turns the failing int ID into its package:id/name form, e.g. ending in
    // id/rssImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
