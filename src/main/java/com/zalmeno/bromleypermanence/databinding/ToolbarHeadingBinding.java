/*
 * Binds the toolbar_heading layout, a LinearLayout holding a title text and a divider, to typed
 * fields. Both inflate overloads go through bind. bind looks up title and then titleDivider, and
 * throws naming the first absent id. Both fields are therefore non-null in any binding that is
 * returned.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.bromleypermanence.R;

public final class ToolbarHeadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView title;

  /**
   * Typed as plain View, so the divider may be any widget class; bind applies no stricter type
   * check.
   */
  @NonNull
  public final View titleDivider;

  private ToolbarHeadingBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView title,
      @NonNull View titleDivider) {
    this.rootView = rootView;
    this.title = title;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the LinearLayout itself, which bind casts. The parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.toolbar_heading, parent, false);
    if (attachToParent) {
      // attachToParent may be true only with a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHeadingBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with that view's id.
    int id;
    missingId: {
      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after both lookups, so a root of another type fails here
      // with ClassCastException.
      return new ToolbarHeadingBinding((LinearLayout) rootView, title, titleDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
