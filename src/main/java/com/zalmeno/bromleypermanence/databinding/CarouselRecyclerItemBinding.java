/*
 * Binds the carousel_recycler_item layout, whose CoordinatorLayout root holds one RecyclerView.
 * inflate builds the tree and defers to bind, which requires the recycler child and otherwise
 * throws with its resource name.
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

import com.zalmeno.bromleypermanence.R;

public final class CarouselRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView carouselRecycler;

  /**
   * Refers to the root itself, so carouselRoot and getRoot return the same object.
   */
  @NonNull
  public final CoordinatorLayout carouselRoot;

  private CarouselRecyclerItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView carouselRecycler, @NonNull CoordinatorLayout carouselRoot) {
    this.rootView = rootView;
    this.carouselRecycler = carouselRecycler;
    this.carouselRoot = carouselRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding through addView below means the inflater never attaches; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.carousel_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is required, so a break can leave id holding nothing but
    // R.id.carouselRecycler. The root is cast after that check, so a wrong root type surfaces as
    // ClassCastException.
    missingId: {
      id = R.id.carouselRecycler;
      RecyclerView carouselRecycler = ViewBindings.findChildViewById(rootView, id);
      if (carouselRecycler == null) {
        break missingId;
      }

      CoordinatorLayout carouselRoot = (CoordinatorLayout) rootView;

      return new CarouselRecyclerItemBinding((CoordinatorLayout) rootView, carouselRecycler,
          carouselRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
