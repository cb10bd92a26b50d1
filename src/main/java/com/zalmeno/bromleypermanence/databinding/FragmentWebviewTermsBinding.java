/*
 * Wraps the views of the fragment_webview_terms layout, a web view with accept and decline buttons
 * under a toolbar, in one object with a field per view. inflate builds the layout and passes its
 * root to bind; bind can also take a root inflated elsewhere. bind looks up each required view by
 * id in turn and throws naming the first one missing, so a returned instance has every view found.
 * The root doubles as mainContainer, and toolbarLayout is a nested binding for an included layout.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.zalmeno.bromleypermanence.R;

public final class FragmentWebviewTermsBinding implements ViewBinding {
  /**
   * Returned by getRoot; after bind it is the same object as mainContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnDecline;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final Toolbar toolbarContainer;

  /**
   * A nested binding for the included toolbarLayout view, unlike toolbarContainer above, which is
   * a plain Toolbar found directly.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Private; bind is the only caller and passes in views it has already checked for null.
   */
  private FragmentWebviewTermsBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialButton btnAccept, @NonNull MaterialButton btnDecline,
      @NonNull ConstraintLayout mainContainer, @NonNull Toolbar toolbarContainer,
      @NonNull ToolbarBinding toolbarLayout, @NonNull android.webkit.WebView webView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.mainContainer = mainContainer;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLayout = toolbarLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only provides layout params; attaching is
    // left to the addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_webview_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewTermsBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on failure, it identifies the view that could not be
    // found.
    int id;
    // A failed lookup breaks out of this labeled block to the throw after it; only complete
    // success reaches the return inside.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      MaterialButton btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      // mainContainer is the root itself, taken by cast rather than by lookup; a root of another
      // type throws ClassCastException.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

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
      // The found view is an included layout's root, wrapped in its own binding by
      // ToolbarBinding.bind.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.webView;
      android.webkit.WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentWebviewTermsBinding((ConstraintLayout) rootView, appBar, btnAccept,
          btnDecline, mainContainer, toolbarContainer, binding_toolbarLayout, webView);
    }
    // Example: if btnAccept is missing, the loop breaks with id equal to R.id.btnAccept and the
    // message ends in that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
