/*
 * Holds direct references to the views of the activity_main layout so callers reach them without
 * their own lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each required child by id and stops with an exception naming the first absent one. The
 * results go into final fields, and getRoot returns the top ConstraintLayout.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.bromleypermanence.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * Same object as rootView: bind fills it from the root cast rather than a child lookup.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final MaterialCardView mainLoadingAnimation;

  @NonNull
  public final ProgressBar mainProgressBar;

  @NonNull
  public final MaterialTextView materialTextView2;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull ConstraintLayout mainContainer, @NonNull MaterialCardView mainLoadingAnimation,
      @NonNull ProgressBar mainProgressBar, @NonNull MaterialTextView materialTextView2) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.mainContainer = mainContainer;
    this.mainLoadingAnimation = mainLoadingAnimation;
    this.mainProgressBar = mainProgressBar;
    this.materialTextView2 = materialTextView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // always left to the addView below, so the child is added at most once.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first absent view. When every view is present, the return inside the block is reached.
    missingId: {
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view error.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.mainLoadingAnimation;
      MaterialCardView mainLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (mainLoadingAnimation == null) {
        break missingId;
      }

      id = R.id.main_progress_bar;
      ProgressBar mainProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mainProgressBar == null) {
        break missingId;
      }

      id = R.id.materialTextView2;
      MaterialTextView materialTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView2 == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, lottieAnimationView,
          mainContainer, mainLoadingAnimation, mainProgressBar, materialTextView2);
    }
    // For example, if only main_progress_bar is absent, id still holds R.id.main_progress_bar, and
    // the message ends with its name in package:id/main_progress_bar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
