/*
 * Binds the fragment_available_purchases layout, whose ConstraintLayout root holds an app bar, two
 * guidelines, a RecyclerView, two cards with headers and sub-headers, a button, a logo, a
 * NestedScrollView and a toolbar. bind runs fifteen id lookups in order and takes
 * subscribeContainer straight from the root. It wraps the included toolbar view in its own
 * ToolbarBinding, so the result contains a second, nested binding. A missing view stops the
 * process with a NullPointerException that carries the resource name of the first absent id.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.bromleypermanence.R;

public final class FragmentAvailablePurchasesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final RecyclerView rvSubscriptions;

  @NonNull
  public final ConstraintLayout subscribeContainer;

  @NonNull
  public final MaterialCardView subscribeCv1;

  @NonNull
  public final MaterialCardView subscribeCv2;

  @NonNull
  public final MaterialTextView subscribeHeader1;

  @NonNull
  public final MaterialTextView subscribeHeader2;

  @NonNull
  public final MaterialButton subscribeLoginBtn;

  @NonNull
  public final ImageView subscribeLogo;

  @NonNull
  public final NestedScrollView subscribeScrollView;

  @NonNull
  public final MaterialTextView subscribeSubHeader1;

  @NonNull
  public final MaterialTextView subscribeSubHeader2;

  @NonNull
  public final Toolbar toolbarContainer;

  /**
   * Holds a binding for the included toolbar layout rather than a plain view, so that layout's
   * children are reached through this nested object.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  private FragmentAvailablePurchasesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Guideline guideline7, @NonNull Guideline guideline8,
      @NonNull RecyclerView rvSubscriptions, @NonNull ConstraintLayout subscribeContainer,
      @NonNull MaterialCardView subscribeCv1, @NonNull MaterialCardView subscribeCv2,
      @NonNull MaterialTextView subscribeHeader1, @NonNull MaterialTextView subscribeHeader2,
      @NonNull MaterialButton subscribeLoginBtn, @NonNull ImageView subscribeLogo,
      @NonNull NestedScrollView subscribeScrollView, @NonNull MaterialTextView subscribeSubHeader1,
      @NonNull MaterialTextView subscribeSubHeader2, @NonNull Toolbar toolbarContainer,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.rvSubscriptions = rvSubscriptions;
    this.subscribeContainer = subscribeContainer;
    this.subscribeCv1 = subscribeCv1;
    this.subscribeCv2 = subscribeCv2;
    this.subscribeHeader1 = subscribeHeader1;
    this.subscribeHeader2 = subscribeHeader2;
    this.subscribeLoginBtn = subscribeLoginBtn;
    this.subscribeLogo = subscribeLogo;
    this.subscribeScrollView = subscribeScrollView;
    this.subscribeSubHeader1 = subscribeSubHeader1;
    this.subscribeSubHeader2 = subscribeSubHeader2;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailablePurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailablePurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it supplies layout params for the root during inflation but is not
    // attached here. The root's sizing rules therefore come from the parent's type.
    View root = inflater.inflate(R.layout.fragment_available_purchases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailablePurchasesBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, on a break, it identifies the missing view. Views
    // after the first miss are never searched for.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.rvSubscriptions;
      RecyclerView rvSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptions == null) {
        break missingId;
      }

      // subscribeContainer is the root view itself, so it is cast instead of looked up and can
      // never cause a break. getRoot and this field return the same object.
      ConstraintLayout subscribeContainer = (ConstraintLayout) rootView;

      id = R.id.subscribeCv1;
      MaterialCardView subscribeCv1 = ViewBindings.findChildViewById(rootView, id);
      if (subscribeCv1 == null) {
        break missingId;
      }

      id = R.id.subscribeCv2;
      MaterialCardView subscribeCv2 = ViewBindings.findChildViewById(rootView, id);
      if (subscribeCv2 == null) {
        break missingId;
      }

      id = R.id.subscribeHeader1;
      MaterialTextView subscribeHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (subscribeHeader1 == null) {
        break missingId;
      }

      id = R.id.subscribeHeader2;
      MaterialTextView subscribeHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (subscribeHeader2 == null) {
        break missingId;
      }

      id = R.id.subscribeLoginBtn;
      MaterialButton subscribeLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLoginBtn == null) {
        break missingId;
      }

      id = R.id.subscribeLogo;
      ImageView subscribeLogo = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLogo == null) {
        break missingId;
      }

      id = R.id.subscribeScrollView;
      NestedScrollView subscribeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (subscribeScrollView == null) {
        break missingId;
      }

      id = R.id.subscribeSubHeader1;
      MaterialTextView subscribeSubHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (subscribeSubHeader1 == null) {
        break missingId;
      }

      id = R.id.subscribeSubHeader2;
      MaterialTextView subscribeSubHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (subscribeSubHeader2 == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      Toolbar toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The include's id is found as a plain View, because its concrete type comes from the
      // included layout's root.
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The included view is handed to ToolbarBinding.bind to build the nested binding. Anything
      // that call throws propagates out of this method unchanged and bypasses the missing-id
      // handling below.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new FragmentAvailablePurchasesBinding((ConstraintLayout) rootView, appBar, guideline7,
          guideline8, rvSubscriptions, subscribeContainer, subscribeCv1, subscribeCv2,
          subscribeHeader1, subscribeHeader2, subscribeLoginBtn, subscribeLogo, subscribeScrollView,
          subscribeSubHeader1, subscribeSubHeader2, toolbarContainer, binding_toolbarLayout);
    }
    // Example: if subscribeLogo is absent, the nine lookups before it succeed and id holds
    // R.id.subscribeLogo. The thrown message is the fixed prefix followed by that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
