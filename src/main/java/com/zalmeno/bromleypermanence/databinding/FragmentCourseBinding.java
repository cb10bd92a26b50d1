/*
 * Binds the course screen layout, whose CoordinatorLayout root holds an app bar with a collapsing
 * toolbar and header image, a nested scroll view and a WebView, to typed final fields. inflate
 * inflates R.layout.fragment_course and passes the root to bind. bind looks each id up in a fixed
 * order, stops at the first one absent and throws a NullPointerException with that id's name. The
 * included toolbar is found as a plain View and wrapped by ToolbarBinding.bind, so it is exposed
 * as its own binding rather than as a view.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final WebView courseWebView;

  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView pageHeaderImg;

  /**
   * Holds the binding built for the included toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Private so that instances come only from bind, once every view and the nested toolbar binding
   * exist.
   */
  private FragmentCourseBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull WebView courseWebView,
      @NonNull CoordinatorLayout mainContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull ImageView pageHeaderImg, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.courseWebView = courseWebView;
    this.mainContainer = mainContainer;
    this.nestedScrollView = nestedScrollView;
    this.pageHeaderImg = pageHeaderImg;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment, if requested, happens through addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Every lookup assigns id first, so a break leaves the block with id naming the first view in
    // this order that is missing.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.courseWebView;
      WebView courseWebView = ViewBindings.findChildViewById(rootView, id);
      if (courseWebView == null) {
        break missingId;
      }

      // The root doubles as mainContainer, so no lookup is needed; a root of another type fails
      // this cast.
      CoordinatorLayout mainContainer = (CoordinatorLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pageHeaderImg;
      ImageView pageHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (pageHeaderImg == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The include is typed only as View here because its inner views are resolved by
      // ToolbarBinding.bind.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Wrapping happens only after the include's own null check, so ToolbarBinding.bind is never
      // handed null from this method.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new FragmentCourseBinding((CoordinatorLayout) rootView, appBar, collapsingToolbarLayout,
          courseWebView, mainContainer, nestedScrollView, pageHeaderImg, binding_toolbarLayout);
    }
    // Reached only through a break; the resource name of the last assigned id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
