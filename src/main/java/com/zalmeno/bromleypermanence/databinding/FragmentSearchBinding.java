/*
 * Binds the search screen's layout, R.layout.fragment_search, to typed references. inflate builds
 * the tree and passes its root to bind. bind finds every required child in a fixed order, wraps
 * the toolbar subtree in a ToolbarBinding, and calls the private constructor. Besides the results
 * list and search field, the layout carries a separate group of no-results views and a Toolbar
 * that is looked up on its own. Any absent child throws a NullPointerException naming the first
 * missing id.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.bromleypermanence.R;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot and also stored in mainContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Same instance as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final LottieAnimationView noResultsAnim;

  /**
   * A ConstraintLayout found as a child by its own id, distinct from mainContainer, which is the
   * root.
   */
  @NonNull
  public final ConstraintLayout noResultsFoundContainer;

  @NonNull
  public final MaterialCardView searchAnimationCv;

  @NonNull
  public final ImageView searchAppIcon;

  @NonNull
  public final SearchView searchHtml;

  @NonNull
  public final MaterialTextView searchNoResultsFoundTv;

  @NonNull
  public final MaterialTextView searchNoResultsTv;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final MaterialCardView searchResultsCv;

  @NonNull
  public final MaterialCardView searchResultsParentCv;

  /**
   * A Toolbar found directly by id, separate from toolbarLayout; both lookups must succeed for
   * bind to return.
   */
  @NonNull
  public final Toolbar toolbarContainer;

  /**
   * A binding wrapping the toolbar subtree rather than a View.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Private, so bind is the only way to get an instance, and it passes only non-null views.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout mainContainer, @NonNull LottieAnimationView noResultsAnim,
      @NonNull ConstraintLayout noResultsFoundContainer, @NonNull MaterialCardView searchAnimationCv,
      @NonNull ImageView searchAppIcon, @NonNull SearchView searchHtml,
      @NonNull MaterialTextView searchNoResultsFoundTv, @NonNull MaterialTextView searchNoResultsTv,
      @NonNull RecyclerView searchRecycler, @NonNull MaterialCardView searchResultsCv,
      @NonNull MaterialCardView searchResultsParentCv, @NonNull Toolbar toolbarContainer,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.mainContainer = mainContainer;
    this.noResultsAnim = noResultsAnim;
    this.noResultsFoundContainer = noResultsFoundContainer;
    this.searchAnimationCv = searchAnimationCv;
    this.searchAppIcon = searchAppIcon;
    this.searchHtml = searchHtml;
    this.searchNoResultsFoundTv = searchNoResultsFoundTv;
    this.searchNoResultsTv = searchNoResultsTv;
    this.searchRecycler = searchRecycler;
    this.searchResultsCv = searchResultsCv;
    this.searchResultsParentCv = searchResultsParentCv;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; when attachToParent is true, the root is added to parent in the
    // next step. That path needs a non-null parent, or parent.addView throws.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup so that, on a break, it holds the first missing view. The
    // result depends on lookup order: with both noResultsAnim and searchRecycler absent, only
    // noResultsAnim is reported.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is taken by cast. A root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.noResultsAnim;
      LottieAnimationView noResultsAnim = ViewBindings.findChildViewById(rootView, id);
      if (noResultsAnim == null) {
        break missingId;
      }

      id = R.id.noResultsFoundContainer;
      ConstraintLayout noResultsFoundContainer = ViewBindings.findChildViewById(rootView, id);
      if (noResultsFoundContainer == null) {
        break missingId;
      }

      id = R.id.searchAnimationCv;
      MaterialCardView searchAnimationCv = ViewBindings.findChildViewById(rootView, id);
      if (searchAnimationCv == null) {
        break missingId;
      }

      id = R.id.searchAppIcon;
      ImageView searchAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchAppIcon == null) {
        break missingId;
      }

      id = R.id.searchHtml;
      SearchView searchHtml = ViewBindings.findChildViewById(rootView, id);
      if (searchHtml == null) {
        break missingId;
      }

      id = R.id.searchNoResultsFoundTv;
      MaterialTextView searchNoResultsFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (searchNoResultsFoundTv == null) {
        break missingId;
      }

      id = R.id.searchNoResultsTv;
      MaterialTextView searchNoResultsTv = ViewBindings.findChildViewById(rootView, id);
      if (searchNoResultsTv == null) {
        break missingId;
      }

      id = R.id.searchRecycler;
      RecyclerView searchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      id = R.id.searchResultsCv;
      MaterialCardView searchResultsCv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsCv == null) {
        break missingId;
      }

      id = R.id.searchResultsParentCv;
      MaterialCardView searchResultsParentCv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsParentCv == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      Toolbar toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar's View is bound into its own ToolbarBinding, which is what the constructor
      // expects.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // Reached only when all fourteen lookups succeeded; the root is cast again for rootView,
      // matching mainContainer.
      return new FragmentSearchBinding((ConstraintLayout) rootView, appBar, mainContainer,
          noResultsAnim, noResultsFoundContainer, searchAnimationCv, searchAppIcon, searchHtml,
          searchNoResultsFoundTv, searchNoResultsTv, searchRecycler, searchResultsCv,
          searchResultsParentCv, toolbarContainer, binding_toolbarLayout);
    }
    // Example: if searchHtml is missing, the five earlier lookups succeed, id is R.id.searchHtml,
    // and the message ends with a name such as com.zalmeno.bromleypermanence:id/searchHtml.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
