/*
 * Gives typed access to the fragment_digital_test layout. Its CoordinatorLayout root holds an app
 * bar with a collapsing toolbar, a heading card and text, a submit button, a RecyclerView and two
 * nested toolbar bindings. bind resolves each required child by id in a fixed order, turns the two
 * toolbar views into their own bindings, and only then constructs the object; both inflate
 * overloads end in bind. The first id that cannot be found is turned into a NullPointerException
 * naming it.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.bromleypermanence.R;

public final class FragmentDigitalTestBinding implements ViewBinding {
  /**
   * Root of the inflated tree as returned by getRoot; the same object as mainContainer.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MaterialCardView digitalTestHeadingCv;

  @NonNull
  public final MaterialTextView digitalTestsHeadingTv;

  @NonNull
  public final MaterialButton digitalTestsSubmitBtn;

  @NonNull
  public final CoordinatorLayout mainContainer;

  /**
   * Only the reference is held; this binding sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvDigitalTests;

  /**
   * Nested binding for the view under R.id.toolbarHeading, created by ToolbarHeadingBinding.bind
   * during bind.
   */
  @NonNull
  public final ToolbarHeadingBinding toolbarHeading;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private FragmentDigitalTestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull MaterialCardView digitalTestHeadingCv, @NonNull MaterialTextView digitalTestsHeadingTv,
      @NonNull MaterialButton digitalTestsSubmitBtn, @NonNull CoordinatorLayout mainContainer,
      @NonNull RecyclerView rvDigitalTests, @NonNull ToolbarHeadingBinding toolbarHeading,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.digitalTestHeadingCv = digitalTestHeadingCv;
    this.digitalTestsHeadingTv = digitalTestsHeadingTv;
    this.digitalTestsSubmitBtn = digitalTestsSubmitBtn;
    this.mainContainer = mainContainer;
    this.rvDigitalTests = rvDigitalTests;
    this.toolbarHeading = toolbarHeading;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root stays detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentDigitalTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDigitalTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attachment happens below
    // through addView, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_digital_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDigitalTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookup order follows the field names alphabetically. If digitalTestHeadingCv and
    // rvDigitalTests were both absent, the exception would name digitalTestHeadingCv, because its
    // check runs first.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.digitalTestHeadingCv;
      MaterialCardView digitalTestHeadingCv = ViewBindings.findChildViewById(rootView, id);
      if (digitalTestHeadingCv == null) {
        break missingId;
      }

      id = R.id.digitalTestsHeadingTv;
      MaterialTextView digitalTestsHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (digitalTestsHeadingTv == null) {
        break missingId;
      }

      id = R.id.digitalTestsSubmitBtn;
      MaterialButton digitalTestsSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (digitalTestsSubmitBtn == null) {
        break missingId;
      }

      // The root doubles as mainContainer; a root of another class throws ClassCastException here,
      // before rvDigitalTests is searched.
      CoordinatorLayout mainContainer = (CoordinatorLayout) rootView;

      id = R.id.rvDigitalTests;
      RecyclerView rvDigitalTests = ViewBindings.findChildViewById(rootView, id);
      if (rvDigitalTests == null) {
        break missingId;
      }

      id = R.id.toolbarHeading;
      View toolbarHeading = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeading == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so it exists before
      // toolbarLayout is looked up; if toolbarLayout is then missing, this object is dropped when
      // the exception is thrown.
      ToolbarHeadingBinding binding_toolbarHeading = ToolbarHeadingBinding.bind(toolbarHeading);

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The root is cast once more for the rootView parameter, so both that field and
      // mainContainer refer to the same view.
      return new FragmentDigitalTestBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar,
          digitalTestHeadingCv, digitalTestsHeadingTv, digitalTestsSubmitBtn, mainContainer,
          rvDigitalTests, binding_toolbarHeading, binding_toolbarLayout);
    }
    // Converts the recorded id into its resource entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
