/*
 * Binds the rv_course_group layout, a card holding an icon and a name, to typed view fields. Both
 * inflate overloads end in bind. bind looks up each child by id and throws on the first one it
 * cannot find, naming that id. A binding that is returned therefore has every field set.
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
 * The constructor is private, so instances come only from the static factories.
 */
public final class RvCourseGroupBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView courseIcon;

  @NonNull
  public final MaterialTextView courseName;

  /**
   * Refers to the same card as the root view and is exposed under its own field name.
   */
  @NonNull
  public final MaterialCardView coursesCv;

  private RvCourseGroupBinding(@NonNull MaterialCardView rootView, @NonNull ImageView courseIcon,
      @NonNull MaterialTextView courseName, @NonNull MaterialCardView coursesCv) {
    this.rootView = rootView;
    this.courseIcon = courseIcon;
    this.courseName = courseName;
    this.coursesCv = coursesCv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCourseGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCourseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated card itself, not the parent, and
    // bind needs the card. The parent is still passed so the card's layout params come from it.
    View root = inflater.inflate(R.layout.rv_course_group, parent, false);
    if (attachToParent) {
      // attachToParent may be true only with a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCourseGroupBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with that view's id.
    int id;
    missingId: {
      id = R.id.courseIcon;
      ImageView courseIcon = ViewBindings.findChildViewById(rootView, id);
      if (courseIcon == null) {
        break missingId;
      }

      id = R.id.courseName;
      MaterialTextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a MaterialCardView.
      MaterialCardView coursesCv = (MaterialCardView) rootView;

      return new RvCourseGroupBinding((MaterialCardView) rootView, courseIcon, courseName,
          coursesCv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
