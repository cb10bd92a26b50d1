/*
 * Binds one video-alert card: the root MaterialCardView plus five required children found by ID.
 * These are a thumbnail image, a date text, a nested image card, a title text and an icon image.
 * Callers reach bind directly or through either inflate overload. It resolves each child in name
 * order, casts the root and stores final references, so every field is non-null once construction
 * succeeds. The root is exposed both as getRoot() and as videoCv.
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
 * Generated ViewBinding for the {@code recycler_view_videoalerts_layout} layout.
 * All of the layout logic lives in R.layout.recycler_view_videoalerts_layout
 */
public final class RecyclerViewVideoalertsLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView thumbNail;

  /**
   * The root itself, assigned from the cast in bind, and not to be confused with videoImageCv.
   */
  @NonNull
  public final MaterialCardView videoCv;

  @NonNull
  public final MaterialTextView videoDate;

  /**
   * A second MaterialCardView nested inside the root and found by its own ID. It is a distinct
   * object from videoCv and getRoot().
   */
  @NonNull
  public final MaterialCardView videoImageCv;

  @NonNull
  public final MaterialTextView videoTitle;

  @NonNull
  public final ImageView youtubeIcon;

  private RecyclerViewVideoalertsLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView thumbNail, @NonNull MaterialCardView videoCv,
      @NonNull MaterialTextView videoDate, @NonNull MaterialCardView videoImageCv,
      @NonNull MaterialTextView videoTitle, @NonNull ImageView youtubeIcon) {
    this.rootView = rootView;
    this.thumbNail = thumbNail;
    this.videoCv = videoCv;
    this.videoDate = videoDate;
    this.videoImageCv = videoImageCv;
    this.videoTitle = videoTitle;
    this.youtubeIcon = youtubeIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewVideoalertsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewVideoalertsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachToRoot stays false. The view is added to parent
    // only on request, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_view_videoalerts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewVideoalertsLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by ID.
    int id;
    // Checks run thumbNail, videoDate, videoImageCv, videoTitle, youtubeIcon. With both videoTitle
    // and youtubeIcon absent, the exception names videoTitle.
    missingId: {
      id = R.id.thumbNail;
      ImageView thumbNail = ViewBindings.findChildViewById(rootView, id);
      if (thumbNail == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById inspects only descendants. A
      // non-card root throws ClassCastException here.
      MaterialCardView videoCv = (MaterialCardView) rootView;

      id = R.id.videoDate;
      MaterialTextView videoDate = ViewBindings.findChildViewById(rootView, id);
      if (videoDate == null) {
        break missingId;
      }

      id = R.id.videoImageCv;
      // The nested card must match this ID and be a MaterialCardView. A different view type under
      // this ID throws ClassCastException instead of breaking out.
      MaterialCardView videoImageCv = ViewBindings.findChildViewById(rootView, id);
      if (videoImageCv == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      MaterialTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.youtubeIcon;
      ImageView youtubeIcon = ViewBindings.findChildViewById(rootView, id);
      if (youtubeIcon == null) {
        break missingId;
      }

      return new RecyclerViewVideoalertsLayoutBinding((MaterialCardView) rootView, thumbNail,
          videoCv, videoDate, videoImageCv, videoTitle, youtubeIcon);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
