/*
 * Binds the fragment_course_view_pager layout, whose root is a ConstraintLayout, to typed
 * references for two text buttons, their container and a ViewPager2. inflate builds the tree and
 * defers to bind. bind checks the four child ids in turn and constructs the binding only when
 * every one is found; otherwise it throws, naming the first missing id.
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

import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.bromleypermanence.R;

public final class FragmentCourseViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView backBtn;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final ViewPager2 coursesViewPager;

  /**
   * Same reference as rootView; bind takes it from the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final MaterialTextView nextBtn;

  private FragmentCourseViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView backBtn, @NonNull ConstraintLayout buttonContainer,
      @NonNull ViewPager2 coursesViewPager, @NonNull ConstraintLayout mainContainer,
      @NonNull MaterialTextView nextBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.buttonContainer = buttonContainer;
    this.coursesViewPager = coursesViewPager;
    this.mainContainer = mainContainer;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; the inflater receives parent only for
   * layout params, and adding is done by addView.
   */
  @NonNull
  public static FragmentCourseViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseViewPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id naming that view. For example, a layout
    // lacking coursesViewPager stops after backBtn and buttonContainer are found, and nextBtn is
    // never searched.
    missingId: {
      id = R.id.backBtn;
      MaterialTextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.coursesViewPager;
      ViewPager2 coursesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (coursesViewPager == null) {
        break missingId;
      }

      // Casting the root rather than looking it up leaves id unchanged; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.nextBtn;
      MaterialTextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and mainContainer end up as
      // the same object.
      return new FragmentCourseViewPagerBinding((ConstraintLayout) rootView, backBtn,
          buttonContainer, coursesViewPager, mainContainer, nextBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
