/*
 * Binds the fragment_view_certificate layout, with a ConstraintLayout root, to typed fields: an
 * app bar, a collapsing toolbar, a card, an image view, a toolbar and three included layouts. Both
 * inflate overloads end in bind. Bind checks the children in a fixed order and wraps each include
 * in its own nested binding: ToolbarHeadingBinding, ToolbarBinding and ToolbarWebViewBinding. The
 * first missing child stops binding with an exception naming its resource, so an instance always
 * has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.zalmeno.bromleypermanence.R;

public final class FragmentViewCertificateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView certificateImageView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MaterialCardView digitalTestHeadingCv;

  /**
   * The same object as rootView: bind casts the root rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * Nested bindings, not views: each wraps the root of an included layout found by id in bind.
   */
  @NonNull
  public final ToolbarHeadingBinding toolbarHeading;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * A plain Toolbar found under its own id, separate from the included layout behind
   * toolbarMenuWebLayout.
   */
  @NonNull
  public final Toolbar toolbarMenuWeb;

  @NonNull
  public final ToolbarWebViewBinding toolbarMenuWebLayout;

  private FragmentViewCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView certificateImageView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull MaterialCardView digitalTestHeadingCv, @NonNull ConstraintLayout mainContainer,
      @NonNull ToolbarHeadingBinding toolbarHeading, @NonNull ToolbarBinding toolbarLayout,
      @NonNull Toolbar toolbarMenuWeb, @NonNull ToolbarWebViewBinding toolbarMenuWebLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.certificateImageView = certificateImageView;
    this.collapsingToolbar = collapsingToolbar;
    this.digitalTestHeadingCv = digitalTestHeadingCv;
    this.mainContainer = mainContainer;
    this.toolbarHeading = toolbarHeading;
    this.toolbarLayout = toolbarLayout;
    this.toolbarMenuWeb = toolbarMenuWeb;
    this.toolbarMenuWebLayout = toolbarMenuWebLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params and no attaching; the caller places the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view bound below is the layout's own root; the parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.fragment_view_certificate, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewCertificateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the lookup in progress, so a break leaves the id of the first missing view
    // for the code after the block.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.certificateImageView;
      ImageView certificateImageView = ViewBindings.findChildViewById(rootView, id);
      if (certificateImageView == null) {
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

      // A root that is not a ConstraintLayout throws ClassCastException here, after the four
      // lookups above have passed and before any include is checked.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.toolbarHeading;
      View toolbarHeading = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeading == null) {
        break missingId;
      }
      // Nested bindings are built as soon as each include is found. If a later lookup fails, the
      // bindings already built are discarded with the rest of the block.
      ToolbarHeadingBinding binding_toolbarHeading = ToolbarHeadingBinding.bind(toolbarHeading);

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.toolbarMenuWeb;
      Toolbar toolbarMenuWeb = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenuWeb == null) {
        break missingId;
      }

      id = R.id.toolbarMenuWebLayout;
      View toolbarMenuWebLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenuWebLayout == null) {
        break missingId;
      }
      // Only the include's root is checked in this method; its inner views are bound by
      // ToolbarWebViewBinding.bind.
      ToolbarWebViewBinding binding_toolbarMenuWebLayout = ToolbarWebViewBinding.bind(toolbarMenuWebLayout);

      return new FragmentViewCertificateBinding((ConstraintLayout) rootView, appBar,
          certificateImageView, collapsingToolbar, digitalTestHeadingCv, mainContainer,
          binding_toolbarHeading, binding_toolbarLayout, toolbarMenuWeb,
          binding_toolbarMenuWebLayout);
    }
    // getResourceName turns the id left at the break into a readable name such as
    // package:id/certificateImageView for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
