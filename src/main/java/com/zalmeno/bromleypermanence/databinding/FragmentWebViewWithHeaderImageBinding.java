/*
 * Wraps the views of the fragment_web_view_with_header_image layout in one object whose final
 * fields point straight at them. Callers either call inflate, which builds the layout and hands
 * its root to bind, or pass an already inflated root to bind directly. bind resolves each required
 * view by id in a fixed order and throws on the first one absent, so any instance it returns has
 * all of them found. The two toolbar fields hold nested bindings for included layouts rather than
 * plain views.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalmeno.bromleypermanence.R;

public final class FragmentWebViewWithHeaderImageBinding implements ViewBinding {
  /**
   * Returned by getRoot; after bind it is the same object as mainContainer.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A nested binding for the included view with id toolbarHeading, not the view itself;
   * toolbarLayout below works the same way.
   */
  @NonNull
  public final ToolbarHeadingBinding toolbarHeading;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Private, so bind is the only way to build an instance; it only stores the references it is
   * handed.
   */
  private FragmentWebViewWithHeaderImageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView headerImage, @NonNull CoordinatorLayout mainContainer,
      @NonNull NestedScrollView nestedScrollView, @NonNull ToolbarHeadingBinding toolbarHeading,
      @NonNull ToolbarBinding toolbarLayout, @NonNull android.webkit.WebView webView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.headerImage = headerImage;
    this.mainContainer = mainContainer;
    this.nestedScrollView = nestedScrollView;
    this.toolbarHeading = toolbarHeading;
    this.toolbarLayout = toolbarLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewWithHeaderImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewWithHeaderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: parent, if given, only supplies layout params,
    // and the addView below does the attaching. A true attachToParent needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_web_view_with_header_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewWithHeaderImageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; only a full set of
    // views reaches the return inside it.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // The root itself serves as mainContainer, so it is cast, not looked up; a root that is not
      // a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout mainContainer = (CoordinatorLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.toolbarHeading;
      View toolbarHeading = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeading == null) {
        break missingId;
      }
      // The found view is the root of an included layout, so it is wrapped through
      // ToolbarHeadingBinding.bind before being stored.
      ToolbarHeadingBinding binding_toolbarHeading = ToolbarHeadingBinding.bind(toolbarHeading);

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.webView;
      android.webkit.WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentWebViewWithHeaderImageBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbar, headerImage, mainContainer, nestedScrollView, binding_toolbarHeading,
          binding_toolbarLayout, webView);
    }
    // Example: if appBar and collapsingToolbar resolve but headerImage does not, id still equals
    // R.id.headerImage and the message carries that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
