/*
 * Wraps one inflated section-header row, exposing its root ConstraintLayout and its one title text
 * view as typed fields. Both inflate overloads end in bind, and so does a caller that already
 * holds an inflated view. bind resolves the child by ID, casts the root and only then calls the
 * private constructor, so every instance holds non-null references.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.bromleypermanence.R;

/**
 * Generated ViewBinding for the {@code recycler_view_home_section_header_item} layout.
 * All of the layout logic lives in R.layout.recycler_view_home_section_header_item
 */
public final class RecyclerViewHomeSectionHeaderItemBinding implements ViewBinding {
  /**
   * Private and read only through getRoot; it is the very view that was passed to bind, not a
   * copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView headerTitle;

  private RecyclerViewHomeSectionHeaderItemBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull MaterialTextView headerTitle) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewHomeSectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewHomeSectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, while attachToRoot
    // stays false. Attaching is a separate step below, and a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.recycler_view_home_section_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewHomeSectionHeaderItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by ID.
    int id;
    missingId: {
      id = R.id.headerTitle;
      MaterialTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a ConstraintLayout. That
      // failure is separate from the missing-ID path below.
      return new RecyclerViewHomeSectionHeaderItemBinding((ConstraintLayout) rootView, headerTitle);
    }
    // id still holds the ID whose lookup failed. getResourceName turns R.id.headerTitle into a
    // readable name of the form package:id/headerTitle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
