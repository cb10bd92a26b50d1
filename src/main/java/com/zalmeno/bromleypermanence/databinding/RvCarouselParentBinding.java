/*
 * Binds the carousel container: a root ConstraintLayout holding one ViewPager2 found under the
 * rv_carousel ID. The two inflate overloads and bind all end in the private constructor, and it
 * runs only once the pager is found. Callers then reach the pager through the final rvCarousel
 * field.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zalmeno.bromleypermanence.R;

/**
 * Generated ViewBinding for the {@code rv_carousel_parent} layout.
 * All of the layout logic lives in R.layout.rv_carousel_parent
 */
public final class RvCarouselParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name is the camel-cased rv_carousel ID; bind looks it up under R.id.rv_carousel, not
   * under any rvCarousel ID.
   */
  @NonNull
  public final ViewPager2 rvCarousel;

  private RvCarouselParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 rvCarousel) {
    this.rootView = rootView;
    this.rvCarousel = rvCarousel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCarouselParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCarouselParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. attachToParent alone decides whether addView
    // runs, and a null parent then throws.
    View root = inflater.inflate(R.layout.rv_carousel_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCarouselParentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by ID.
    int id;
    missingId: {
      id = R.id.rv_carousel;
      ViewPager2 rvCarousel = ViewBindings.findChildViewById(rootView, id);
      if (rvCarousel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new RvCarouselParentBinding((ConstraintLayout) rootView, rvCarousel);
    }
    // The only way here is a missing pager, so the message always names the rv_carousel ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
