/*
 * Binds fragment_course_group_tablet_item, whose FrameLayout root exposes no child views, so the
 * binding holds only that root. inflate inflates the layout, attaches it through addView when
 * asked, and then bind wraps it.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalmeno.bromleypermanence.R;

public final class FragmentCourseGroupTabletItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentCourseGroupTabletItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseGroupTabletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseGroupTabletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_group_tablet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseGroupTabletItemBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on the root itself, and a null root throws a
    // NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new FragmentCourseGroupTabletItemBinding((FrameLayout) rootView);
  }
}
