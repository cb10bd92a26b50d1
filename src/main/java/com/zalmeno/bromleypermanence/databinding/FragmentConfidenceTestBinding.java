/*
 * Binds the confidence-test screen: an app bar with a toolbar, a title card, a ViewPager2 paging
 * through questions with a worm-style dots indicator, and a floating refresh button. inflate
 * creates the tree and bind resolves each child by id in field order. The included toolbar layout
 * is found as a plain view and then wrapped in its own ToolbarBinding, so this binding nests
 * another. Any absent child aborts bind with the first missing id, and the root doubles as
 * mainContainer.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.bromleypermanence.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * All public fields are final and non-null once built, so callers may use them without null
 * checks.
 */
public final class FragmentConfidenceTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ViewPager2 confidenceTestViewPager;

  @NonNull
  public final WormDotsIndicator dotsIndicator;

  /**
   * Same object as the root, obtained by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final MaterialTextView quizTestTitle;

  @NonNull
  public final MaterialCardView quizTitleCv;

  @NonNull
  public final FloatingActionButton refreshQustions;

  @NonNull
  public final Toolbar toolbarContainer;

  /**
   * A nested binding for the included toolbar layout, not a view; its own views are reached
   * through its fields.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Private, so the only way to obtain an instance is through bind, directly or via inflate.
   */
  private FragmentConfidenceTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ViewPager2 confidenceTestViewPager,
      @NonNull WormDotsIndicator dotsIndicator, @NonNull ConstraintLayout mainContainer,
      @NonNull MaterialTextView quizTestTitle, @NonNull MaterialCardView quizTitleCv,
      @NonNull FloatingActionButton refreshQustions, @NonNull Toolbar toolbarContainer,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.confidenceTestViewPager = confidenceTestViewPager;
    this.dotsIndicator = dotsIndicator;
    this.mainContainer = mainContainer;
    this.quizTestTitle = quizTestTitle;
    this.quizTitleCv = quizTitleCv;
    this.refreshQustions = refreshQustions;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root without a parent, so the caller is responsible for attaching it.
   */
  @NonNull
  public static FragmentConfidenceTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfidenceTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is deferred to the next step so the
    // returned root is what gets bound.
    View root = inflater.inflate(R.layout.fragment_confidence_test, parent, false);
    // When true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order matches the field order, which decides which id is reported when several
   * views are absent.
   */
  @NonNull
  public static FragmentConfidenceTestBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.confidenceTestViewPager;
      ViewPager2 confidenceTestViewPager = ViewBindings.findChildViewById(rootView, id);
      if (confidenceTestViewPager == null) {
        break missingId;
      }

      // The resource id is dots_indicator while the field is dotsIndicator, so renaming either the
      // id or the field changes which name applies.
      id = R.id.dots_indicator;
      WormDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, and only once
      // appBar, the pager and the indicator were found.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.quizTestTitle;
      MaterialTextView quizTestTitle = ViewBindings.findChildViewById(rootView, id);
      if (quizTestTitle == null) {
        break missingId;
      }

      id = R.id.quizTitleCv;
      MaterialCardView quizTitleCv = ViewBindings.findChildViewById(rootView, id);
      if (quizTitleCv == null) {
        break missingId;
      }

      id = R.id.refreshQustions;
      FloatingActionButton refreshQustions = ViewBindings.findChildViewById(rootView, id);
      if (refreshQustions == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      Toolbar toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The include is located as a plain View first, so a missing include is reported here under
      // its own id.
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs only after the include was found, and its result replaces the raw view in the
      // constructor call.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new FragmentConfidenceTestBinding((ConstraintLayout) rootView, appBar,
          confidenceTestViewPager, dotsIndicator, mainContainer, quizTestTitle, quizTitleCv,
          refreshQustions, toolbarContainer, binding_toolbarLayout);
    }
    // The id still holds the last value assigned before the break, which is the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
