/*
 * Binds the rv_course_page layout, a card showing an icon and a name, to typed fields. Both
 * inflate overloads end in bind. bind casts the root card and then looks up the two children in
 * turn, throwing on the first missing one with its resource name. A returned binding never holds a
 * null field.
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

public final class RvCoursePageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Points to the same card object as the root view.
   */
  @NonNull
  public final MaterialCardView pageCv;

  @NonNull
  public final ImageView pageIcon;

  @NonNull
  public final MaterialTextView pageName;

  private RvCoursePageBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView pageCv,
      @NonNull ImageView pageIcon, @NonNull MaterialTextView pageName) {
    this.rootView = rootView;
    this.pageCv = pageCv;
    this.pageIcon = pageIcon;
    this.pageName = pageName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCoursePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCoursePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the inflated card and not the parent. Passing
    // the parent still gives the card its layout params.
    View root = inflater.inflate(R.layout.rv_course_page, parent, false);
    if (attachToParent) {
      // attachToParent may be true only with a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCoursePageBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with that view's id.
    int id;
    missingId: {
      // This cast runs before any lookup. A root of the wrong type therefore fails with
      // ClassCastException before a missing child could be reported.
      MaterialCardView pageCv = (MaterialCardView) rootView;

      id = R.id.pageIcon;
      ImageView pageIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageIcon == null) {
        break missingId;
      }

      id = R.id.pageName;
      MaterialTextView pageName = ViewBindings.findChildViewById(rootView, id);
      if (pageName == null) {
        break missingId;
      }

      return new RvCoursePageBinding((MaterialCardView) rootView, pageCv, pageIcon, pageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
