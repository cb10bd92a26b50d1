/*
 * Binds the fragment_digital_test_results layout: a ConstraintLayout with an app bar, a heading, a
 * card, a RecyclerView of results and a nested toolbar binding. Inflation always ends in bind,
 * which finds the four plain child views and the toolbar view by id and builds ToolbarBinding from
 * the toolbar view. It then passes everything to the private constructor; a missing view ends it
 * with a NullPointerException naming the id.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.bromleypermanence.R;

public final class FragmentDigitalTestResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialTextView heading;

  /**
   * Not a separate child: it is the root view, identical to rootView.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final MaterialCardView mainCv;

  @NonNull
  public final RecyclerView rvResults;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Only bind calls this, after each view passed in has been checked for null.
   */
  private FragmentDigitalTestResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialTextView heading,
      @NonNull ConstraintLayout mainContainer, @NonNull MaterialCardView mainCv,
      @NonNull RecyclerView rvResults, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.heading = heading;
    this.mainContainer = mainContainer;
    this.mainCv = mainCv;
    this.rvResults = rvResults;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDigitalTestResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails in addView; false leaves attaching the root to
   * the caller.
   */
  @NonNull
  public static FragmentDigitalTestResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_digital_test_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDigitalTestResultsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Five lookups run in the order appBar, heading, mainCv, rvResults, toolbarLayout. The first
    // to return null breaks here with id set to its id, for example R.id.rvResults when only the
    // list is missing.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.heading;
      MaterialTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // A cast, not a lookup, so id is not reassigned; a root of another type gives
      // ClassCastException here.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.mainCv;
      MaterialCardView mainCv = ViewBindings.findChildViewById(rootView, id);
      if (mainCv == null) {
        break missingId;
      }

      id = R.id.rvResults;
      RecyclerView rvResults = ViewBindings.findChildViewById(rootView, id);
      if (rvResults == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new FragmentDigitalTestResultsBinding((ConstraintLayout) rootView, appBar, heading,
          mainContainer, mainCv, rvResults, binding_toolbarLayout);
    }
    // Only reached by a break, never after the return; getResourceName maps the id to its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
