/*
 * Wraps the views of the directory_contact_item layout as typed final fields: a ConstraintLayout
 * root with an image, two text views, a card and a FrameLayout background. Both inflate overloads
 * lead into bind. bind finds each child by id and either returns a complete binding or throws an
 * exception naming the first id it could not find. The private constructor sets every field once,
 * so a binding always reflects a single inflated view tree.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.bromleypermanence.R;

public final class DirectoryContactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final MaterialTextView contactNameHeader;

  @NonNull
  public final MaterialTextView contactTitle;

  @NonNull
  public final MaterialCardView directoryContactCv;

  @NonNull
  public final FrameLayout directoryImageBackground;

  private DirectoryContactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contactImage, @NonNull MaterialTextView contactNameHeader,
      @NonNull MaterialTextView contactTitle, @NonNull MaterialCardView directoryContactCv,
      @NonNull FrameLayout directoryImageBackground) {
    this.rootView = rootView;
    this.contactImage = contactImage;
    this.contactNameHeader = contactNameHeader;
    this.contactTitle = contactTitle;
    this.directoryContactCv = directoryContactCv;
    this.directoryImageBackground = directoryImageBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectoryContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectoryContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated from it. Attaching happens
    // through addView below, and only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.directory_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectoryContactItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in declaration order, from contactImage first to directory_image_background last.
    // The first null breaks out of the block with id still set to that view's id.
    missingId: {
      id = R.id.contactImage;
      ImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.contactNameHeader;
      MaterialTextView contactNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (contactNameHeader == null) {
        break missingId;
      }

      id = R.id.contactTitle;
      MaterialTextView contactTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.directoryContactCv;
      MaterialCardView directoryContactCv = ViewBindings.findChildViewById(rootView, id);
      if (directoryContactCv == null) {
        break missingId;
      }

      // This id is written in snake case in the resources while the field uses camel case, so
      // renaming the layout id changes the R constant used here but not the field name.
      id = R.id.directory_image_background;
      FrameLayout directoryImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (directoryImageBackground == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown even though every lookup succeeded.
      return new DirectoryContactItemBinding((ConstraintLayout) rootView, contactImage,
          contactNameHeader, contactTitle, directoryContactCv, directoryImageBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
