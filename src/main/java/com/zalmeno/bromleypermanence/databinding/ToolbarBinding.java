/*
 * Binds the toolbar layout, an AppCompat Toolbar that holds a card, title, logo, primary button
 * and four icon views, to typed fields. Both inflate overloads end in bind. bind casts the root
 * first and then resolves eight child ids in turn, throwing with the resource name of the first
 * absent one. A returned binding therefore has every field non-null, and its root and
 * toolbarContainer are the same Toolbar.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.bromleypermanence.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same Toolbar object as rootView.
   */
  @NonNull
  public final Toolbar toolbarContainer;

  @NonNull
  public final MaterialCardView toolbarCv;

  @NonNull
  public final ImageView toolbarDownload;

  @NonNull
  public final ImageView toolbarHome;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final MaterialButton toolbarPrimaryBtn;

  @NonNull
  public final ImageView toolbarSearch;

  @NonNull
  public final ImageView toolbarShare;

  @NonNull
  public final MaterialTextView toolbarTitle;

  /**
   * Five of these parameters share the ImageView type and are matched only by position. Any
   * reordering must be mirrored in the call in bind, or views end up in the wrong fields without a
   * compile error.
   */
  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbarContainer,
      @NonNull MaterialCardView toolbarCv, @NonNull ImageView toolbarDownload,
      @NonNull ImageView toolbarHome, @NonNull ImageView toolbarLogo,
      @NonNull MaterialButton toolbarPrimaryBtn, @NonNull ImageView toolbarSearch,
      @NonNull ImageView toolbarShare, @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarContainer = toolbarContainer;
    this.toolbarCv = toolbarCv;
    this.toolbarDownload = toolbarDownload;
    this.toolbarHome = toolbarHome;
    this.toolbarLogo = toolbarLogo;
    this.toolbarPrimaryBtn = toolbarPrimaryBtn;
    this.toolbarSearch = toolbarSearch;
    this.toolbarShare = toolbarShare;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach false makes inflate return the Toolbar itself rather than the parent, and bind casts
    // that Toolbar. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      // attachToParent may be true only with a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // This cast runs before the labeled block. A root that is not a Toolbar fails with
    // ClassCastException before any missing child is reported.
    Toolbar toolbarContainer = (Toolbar) rootView;

    // On a missing child view, breaks out with that view's id.
    int id;
    // Lookups run in field order. With toolbar_logo and toolbar_title both absent, the exception
    // names toolbar_logo, the value left in id when the break runs.
    missingId: {
      id = R.id.toolbarCv;
      MaterialCardView toolbarCv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCv == null) {
        break missingId;
      }

      // The layout ids mix snake_case and camelCase, but the field names are camelCase either way,
      // e.g. toolbarDownload for toolbar_download.
      id = R.id.toolbar_download;
      ImageView toolbarDownload = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDownload == null) {
        break missingId;
      }

      id = R.id.toolbarHome;
      ImageView toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }

      id = R.id.toolbar_logo;
      ImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      id = R.id.toolbar_primary_btn;
      MaterialButton toolbarPrimaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPrimaryBtn == null) {
        break missingId;
      }

      id = R.id.toolbarSearch;
      ImageView toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      id = R.id.toolbar_share;
      ImageView toolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShare == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarBinding((Toolbar) rootView, toolbarContainer, toolbarCv, toolbarDownload,
          toolbarHome, toolbarLogo, toolbarPrimaryBtn, toolbarSearch, toolbarShare, toolbarTitle);
    }
    // The resource name is resolved only on failure, so a successful bind does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
