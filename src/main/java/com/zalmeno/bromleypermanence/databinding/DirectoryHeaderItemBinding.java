/*
 * Binds the directory_header_item layout, a FrameLayout root holding a card and a header text
 * view. bind looks up the card and then the title by id. It either returns a binding that holds
 * both plus the root, or throws a NullPointerException naming whichever id was missing first.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.bromleypermanence.R;

public final class DirectoryHeaderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cvHeader;

  @NonNull
  public final MaterialTextView headerTitle;

  private DirectoryHeaderItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cvHeader, @NonNull MaterialTextView headerTitle) {
    this.rootView = rootView;
    this.cvHeader = cvHeader;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only if asked, so bind always receives the item's
    // own root view.
    View root = inflater.inflate(R.layout.directory_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectoryHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvHeader;
      MaterialCardView cvHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvHeader == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      MaterialTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // Reaching this line means both lookups returned non-null. The cast fails if the layout root
      // is not a FrameLayout.
      return new DirectoryHeaderItemBinding((FrameLayout) rootView, cvHeader, headerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
