/*
 * Turns the splash layout into a holder of typed view references. Both inflate overloads create
 * the view tree and pass its root to bind, which looks up each required child by id, reuses the
 * root as the container, and throws a NullPointerException naming the first id it cannot find.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.bromleypermanence.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView copyright;

  @NonNull
  public final ConstraintLayout splashContainer;

  @NonNull
  public final LottieAnimationView splashScreenAnimation;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView copyright, @NonNull ConstraintLayout splashContainer,
      @NonNull LottieAnimationView splashScreenAnimation) {
    this.rootView = rootView;
    this.copyright = copyright;
    this.splashContainer = splashContainer;
    this.splashScreenAnimation = splashScreenAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters and the
    // returned view is this layout's own root, not the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.copyright;
      MaterialTextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      // The container has no lookup of its own: it is the root, cast, so a root of another type
      // fails here with ClassCastException.
      ConstraintLayout splashContainer = (ConstraintLayout) rootView;

      id = R.id.splashScreenAnimation;
      LottieAnimationView splashScreenAnimation = ViewBindings.findChildViewById(rootView, id);
      if (splashScreenAnimation == null) {
        break missingId;
      }

      return new FragmentSplashBinding((ConstraintLayout) rootView, copyright, splashContainer,
          splashScreenAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
