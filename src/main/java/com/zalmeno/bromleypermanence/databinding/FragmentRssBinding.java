/*
 * Binds the RSS list screen's layout, R.layout.fragment_rss, to typed references. inflate creates
 * the tree and hands its root to bind. bind finds the search view, list, refresh layout and app
 * bar, wraps the toolbar subtree in a ToolbarBinding, and builds the instance. A missing child
 * throws a NullPointerException naming the first absent id.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalmeno.bromleypermanence.R;

public final class FragmentRssBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The root view itself, typed as ConstraintLayout; it is the same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final SearchView rssSearchView;

  @NonNull
  public final RecyclerView rvRss;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Private, so instances are made only by bind after all lookups succeed.
   */
  private FragmentRssBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout mainContainer, @NonNull SearchView rssSearchView,
      @NonNull RecyclerView rvRss, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.mainContainer = mainContainer;
    this.rssSearchView = rssSearchView;
    this.rvRss = rvRss;
    this.swipeRefresh = swipeRefresh;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only if asked; attachToParent set
    // to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRssBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the first view that was not
    // found.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById does not match the root; a different
      // root type throws ClassCastException.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.rssSearchView;
      SearchView rssSearchView = ViewBindings.findChildViewById(rootView, id);
      if (rssSearchView == null) {
        break missingId;
      }

      id = R.id.rvRss;
      RecyclerView rvRss = ViewBindings.findChildViewById(rootView, id);
      if (rvRss == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The constructor takes the toolbar as a ToolbarBinding, so the found View is bound before
      // construction.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new FragmentRssBinding((ConstraintLayout) rootView, appBar, mainContainer,
          rssSearchView, rvRss, swipeRefresh, binding_toolbarLayout);
    }
    // Example: if rvRss is missing, appBar and rssSearchView are found, id stays R.id.rvRss, and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
