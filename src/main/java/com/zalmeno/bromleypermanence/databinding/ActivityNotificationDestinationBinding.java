/*
 * Binds the activity_notification_destination layout, exposing its progress bar and web view as
 * final fields typed to their views. Callers either inflate the layout through inflate, which then
 * calls bind, or hand an existing root to bind directly. bind throws if either child id is absent
 * from the tree.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmeno.bromleypermanence.R;

public final class ActivityNotificationDestinationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar destinationProgressBar;

  @NonNull
  public final WebView destinationWebView;

  private ActivityNotificationDestinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar destinationProgressBar, @NonNull WebView destinationWebView) {
    this.rootView = rootView;
    this.destinationProgressBar = destinationProgressBar;
    this.destinationWebView = destinationWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below and never by the inflater, so the parent
    // here only shapes layout params.
    View root = inflater.inflate(R.layout.activity_notification_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationDestinationBinding bind(@NonNull View rootView) {
    int id;
    // The progress bar is checked first, then the web view. When both are missing, the message
    // names only the progress bar, because id is set before each lookup.
    missingId: {
      id = R.id.destinationProgressBar;
      ProgressBar destinationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (destinationProgressBar == null) {
        break missingId;
      }

      id = R.id.destinationWebView;
      WebView destinationWebView = ViewBindings.findChildViewById(rootView, id);
      if (destinationWebView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails with ClassCastException,
      // but only after both lookups succeed.
      return new ActivityNotificationDestinationBinding((ConstraintLayout) rootView,
          destinationProgressBar, destinationWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
