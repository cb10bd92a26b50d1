/*
 * Wraps the toolbar_web_view layout, whose root is itself a Toolbar, and exposes that toolbar with
 * its download and share image views. The inflate overloads inflate the layout and pass its root
 * to bind, and bind can also take an existing root. bind throws if either image view is missing,
 * so every instance holds both.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmeno.bromleypermanence.R;

public final class ToolbarWebViewBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbarContainer;

  @NonNull
  public final ImageView toolbarDownload;

  @NonNull
  public final ImageView toolbarShare;

  private ToolbarWebViewBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbarContainer,
      @NonNull ImageView toolbarDownload, @NonNull ImageView toolbarShare) {
    this.rootView = rootView;
    this.toolbarContainer = toolbarContainer;
    this.toolbarDownload = toolbarDownload;
    this.toolbarShare = toolbarShare;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps root as the Toolbar itself
    // rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWebViewBinding bind(@NonNull View rootView) {
    // The root view itself is the toolbar container
    Toolbar toolbarContainer = (Toolbar) rootView;

    int id;
    // id is updated before each lookup so that, on the first null, the break leaves it pointing at
    // the missing child for the error message.
    missingId: {
      id = R.id.toolbar_download;
      ImageView toolbarDownload = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDownload == null) {
        break missingId;
      }

      id = R.id.toolbar_share;
      ImageView toolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShare == null) {
        break missingId;
      }

      // rootView and toolbarContainer receive the same object, so getRoot and the toolbarContainer
      // field return one view.
      return new ToolbarWebViewBinding((Toolbar) rootView, toolbarContainer, toolbarDownload,
          toolbarShare);
    }
    // Converts the id to its resource name so the thrown message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
