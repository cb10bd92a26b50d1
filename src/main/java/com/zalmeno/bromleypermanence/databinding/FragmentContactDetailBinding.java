/*
 * Wraps the inflated contact-detail layout so callers reach its cards, text views, image, divider
 * and cancel button as typed final fields instead of repeated id lookups. An instance comes from
 * inflate, which inflates R.layout.fragment_contact_detail and hands the root to bind, or from
 * bind directly for a view that already exists. bind resolves every child id once and throws a
 * NullPointerException naming the first absent id. Only when all are found does it call the
 * private constructor, so a built instance never holds a null field. The root must be a
 * MaterialCardView, and getRoot returns that same card.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.bromleypermanence.R;

public final class FragmentContactDetailBinding implements ViewBinding {
  /**
   * The layout's root card, kept private and returned by getRoot; contactDetailCv refers to this
   * same object.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FloatingActionButton contactCancel;

  @NonNull
  public final MaterialCardView contactDetailCv;

  @NonNull
  public final View contactDetailsDivider1;

  @NonNull
  public final MaterialTextView contactEmail;

  @NonNull
  public final MaterialTextView contactLocation;

  @NonNull
  public final MaterialTextView contactNameHeader;

  @NonNull
  public final MaterialTextView contactOffice;

  @NonNull
  public final MaterialTextView contactPhone;

  @NonNull
  public final MaterialTextView contactTitle;

  @NonNull
  public final MaterialTextView contactTitleHeader;

  @NonNull
  public final ImageView detailImage;

  @NonNull
  public final FrameLayout detailImageFrame;

  @NonNull
  public final MaterialCardView titleCv;

  /**
   * Private so that instances come only from bind, after each view has been found.
   */
  private FragmentContactDetailBinding(@NonNull MaterialCardView rootView,
      @NonNull FloatingActionButton contactCancel, @NonNull MaterialCardView contactDetailCv,
      @NonNull View contactDetailsDivider1, @NonNull MaterialTextView contactEmail,
      @NonNull MaterialTextView contactLocation, @NonNull MaterialTextView contactNameHeader,
      @NonNull MaterialTextView contactOffice, @NonNull MaterialTextView contactPhone,
      @NonNull MaterialTextView contactTitle, @NonNull MaterialTextView contactTitleHeader,
      @NonNull ImageView detailImage, @NonNull FrameLayout detailImageFrame,
      @NonNull MaterialCardView titleCv) {
    this.rootView = rootView;
    this.contactCancel = contactCancel;
    this.contactDetailCv = contactDetailCv;
    this.contactDetailsDivider1 = contactDetailsDivider1;
    this.contactEmail = contactEmail;
    this.contactLocation = contactLocation;
    this.contactNameHeader = contactNameHeader;
    this.contactOffice = contactOffice;
    this.contactPhone = contactPhone;
    this.contactTitle = contactTitle;
    this.contactTitleHeader = contactTitleHeader;
    this.detailImage = detailImage;
    this.detailImageFrame = detailImageFrame;
    this.titleCv = titleCv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attachment is always
    // left false here and done below with addView, so both paths end in bind.
    View root = inflater.inflate(R.layout.fragment_contact_detail, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each step stores its id before the lookup, so when a break leaves the block, id holds
    // exactly the view that was absent; lookups run in this order and only the first miss is
    // reported, e.g. with contactEmail and contactPhone both absent the message names
    // contactEmail.
    missingId: {
      id = R.id.contactCancel;
      // findChildViewById searches below the root by id; a view with the right id but another
      // class fails the assignment with ClassCastException instead of yielding null.
      FloatingActionButton contactCancel = ViewBindings.findChildViewById(rootView, id);
      if (contactCancel == null) {
        break missingId;
      }

      // The detail card is the root itself, so it needs no lookup and cannot be missing; this cast
      // fails with ClassCastException if the layout's root is a different type.
      MaterialCardView contactDetailCv = (MaterialCardView) rootView;

      id = R.id.contactDetailsDivider1;
      View contactDetailsDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailsDivider1 == null) {
        break missingId;
      }

      id = R.id.contactEmail;
      MaterialTextView contactEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactEmail == null) {
        break missingId;
      }

      id = R.id.contactLocation;
      MaterialTextView contactLocation = ViewBindings.findChildViewById(rootView, id);
      if (contactLocation == null) {
        break missingId;
      }

      id = R.id.contactNameHeader;
      MaterialTextView contactNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (contactNameHeader == null) {
        break missingId;
      }

      id = R.id.contactOffice;
      MaterialTextView contactOffice = ViewBindings.findChildViewById(rootView, id);
      if (contactOffice == null) {
        break missingId;
      }

      id = R.id.contactPhone;
      MaterialTextView contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.contactTitle;
      MaterialTextView contactTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.contactTitleHeader;
      MaterialTextView contactTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (contactTitleHeader == null) {
        break missingId;
      }

      id = R.id.detailImage;
      ImageView detailImage = ViewBindings.findChildViewById(rootView, id);
      if (detailImage == null) {
        break missingId;
      }

      id = R.id.detailImageFrame;
      FrameLayout detailImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (detailImageFrame == null) {
        break missingId;
      }

      id = R.id.titleCv;
      MaterialCardView titleCv = ViewBindings.findChildViewById(rootView, id);
      if (titleCv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the private rootView
      // field.
      return new FragmentContactDetailBinding((MaterialCardView) rootView, contactCancel,
          contactDetailCv, contactDetailsDivider1, contactEmail, contactLocation, contactNameHeader,
          contactOffice, contactPhone, contactTitle, contactTitleHeader, detailImage,
          detailImageFrame, titleCv);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
