/*
 * Binds the rv_grid_parent layout, a header title above a nested RecyclerView, to typed fields.
 * Both inflate overloads go through bind. bind looks up headerTitle and then rvGrid, and throws
 * with the resource name of the first one absent. Both fields are therefore non-null in any
 * binding that is returned.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.bromleypermanence.R;

public final class RvGridParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView headerTitle;

  /**
   * No adapter or layout manager is set here; callers attach those after binding.
   */
  @NonNull
  public final RecyclerView rvGrid;

  private RvGridParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView headerTitle, @NonNull RecyclerView rvGrid) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.rvGrid = rvGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvGridParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvGridParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the inflated ConstraintLayout, which bind casts. The
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.rv_grid_parent, parent, false);
    if (attachToParent) {
      // attachToParent may be true only with a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvGridParentBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with that view's id.
    int id;
    missingId: {
      id = R.id.headerTitle;
      MaterialTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.rvGrid;
      RecyclerView rvGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvGrid == null) {
        break missingId;
      }

      return new RvGridParentBinding((ConstraintLayout) rootView, headerTitle, rvGrid);
    }
    // Example: if headerTitle is found but rvGrid is not, id still holds R.id.rvGrid at the break,
    // so the message names rvGrid's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
