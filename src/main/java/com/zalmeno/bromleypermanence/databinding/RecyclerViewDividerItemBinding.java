/*
 * Wraps the recycler_view_divider_item layout, whose ConstraintLayout root has no child views to
 * bind, so the binding holds only the root; inflate builds the layout and bind checks and casts
 * the root.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalmeno.bromleypermanence.R;

public final class RecyclerViewDividerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RecyclerViewDividerItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; the addView below attaches the root and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_view_divider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewDividerItemBinding bind(@NonNull View rootView) {
    // With no lookups to dereference rootView, and a cast of null succeeding in Java, this check
    // is the only thing keeping a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a ConstraintLayout throws ClassCastException here.
    return new RecyclerViewDividerItemBinding((ConstraintLayout) rootView);
  }
}
