/*
 * Wraps the inflated fragment_directory_list layout in an object whose final fields hold typed
 * references to its views, so callers reach each view without their own lookups. inflate builds
 * the view tree and hands it to bind. bind looks up each required id beneath the root in a fixed
 * order, casts the root itself for mainContainer, wraps the toolbarLayout subtree with
 * ToolbarBinding.bind, and passes everything to the private constructor. If an id is absent, bind
 * stops at the first one and throws a NullPointerException naming it, so no instance is built with
 * a looked-up view left null.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.bromleypermanence.R;

public final class FragmentDirectoryListBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot. bind casts the same rootView for
   * mainContainer, so this field and mainContainer refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton contactCancel;

  @NonNull
  public final MaterialCardView contactDetailCv;

  @NonNull
  public final MaterialTextView contactEmail;

  @NonNull
  public final MaterialTextView contactEmailHeader;

  @NonNull
  public final MaterialTextView contactLocation;

  @NonNull
  public final MaterialTextView contactLocationHeader;

  @NonNull
  public final MaterialTextView contactNameHeader;

  @NonNull
  public final MaterialTextView contactOffice;

  @NonNull
  public final MaterialTextView contactOfficeHeader;

  @NonNull
  public final MaterialTextView contactPhone;

  @NonNull
  public final MaterialTextView contactPhoneHeader;

  @NonNull
  public final MaterialTextView contactTitle;

  @NonNull
  public final MaterialTextView contactTitleHeader;

  @NonNull
  public final ImageView detailImage;

  @NonNull
  public final FrameLayout detailImageFrame;

  @NonNull
  public final ChipGroup directoryChipGroup;

  @NonNull
  public final RecyclerView directoryRecycler;

  @NonNull
  public final SearchView directorySearchView;

  @NonNull
  public final MaterialCardView emailCv;

  @NonNull
  public final MaterialCardView locationCv;

  /**
   * Not found by id. bind assigns the root view itself here, so this equals getRoot().
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final Chip officeChip;

  @NonNull
  public final MaterialCardView officeCv;

  @NonNull
  public final MaterialCardView phoneCv;

  @NonNull
  public final Chip titleChip;

  @NonNull
  public final MaterialCardView titleCv;

  /**
   * Found by its own id beneath the root. It is kept apart from toolbarLayout, which is wrapped in
   * a nested binding instead.
   */
  @NonNull
  public final Toolbar toolbarContainer;

  /**
   * A nested binding made from the view with id toolbarLayout, so that subtree's views are reached
   * through ToolbarBinding rather than a bare View.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Called only from bind, after every lookup has passed. Many parameters share a type: eleven are
   * MaterialTextView and six are MaterialCardView. Swapping two of them would still compile but
   * would put the wrong view in a field, so the order here must match the argument order in bind.
   */
  private FragmentDirectoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FloatingActionButton contactCancel,
      @NonNull MaterialCardView contactDetailCv, @NonNull MaterialTextView contactEmail,
      @NonNull MaterialTextView contactEmailHeader, @NonNull MaterialTextView contactLocation,
      @NonNull MaterialTextView contactLocationHeader, @NonNull MaterialTextView contactNameHeader,
      @NonNull MaterialTextView contactOffice, @NonNull MaterialTextView contactOfficeHeader,
      @NonNull MaterialTextView contactPhone, @NonNull MaterialTextView contactPhoneHeader,
      @NonNull MaterialTextView contactTitle, @NonNull MaterialTextView contactTitleHeader,
      @NonNull ImageView detailImage, @NonNull FrameLayout detailImageFrame,
      @NonNull ChipGroup directoryChipGroup, @NonNull RecyclerView directoryRecycler,
      @NonNull SearchView directorySearchView, @NonNull MaterialCardView emailCv,
      @NonNull MaterialCardView locationCv, @NonNull ConstraintLayout mainContainer,
      @NonNull Chip officeChip, @NonNull MaterialCardView officeCv,
      @NonNull MaterialCardView phoneCv, @NonNull Chip titleChip, @NonNull MaterialCardView titleCv,
      @NonNull Toolbar toolbarContainer, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contactCancel = contactCancel;
    this.contactDetailCv = contactDetailCv;
    this.contactEmail = contactEmail;
    this.contactEmailHeader = contactEmailHeader;
    this.contactLocation = contactLocation;
    this.contactLocationHeader = contactLocationHeader;
    this.contactNameHeader = contactNameHeader;
    this.contactOffice = contactOffice;
    this.contactOfficeHeader = contactOfficeHeader;
    this.contactPhone = contactPhone;
    this.contactPhoneHeader = contactPhoneHeader;
    this.contactTitle = contactTitle;
    this.contactTitleHeader = contactTitleHeader;
    this.detailImage = detailImage;
    this.detailImageFrame = detailImageFrame;
    this.directoryChipGroup = directoryChipGroup;
    this.directoryRecycler = directoryRecycler;
    this.directorySearchView = directorySearchView;
    this.emailCv = emailCv;
    this.locationCv = locationCv;
    this.mainContainer = mainContainer;
    this.officeChip = officeChip;
    this.officeCv = officeCv;
    this.phoneCv = phoneCv;
    this.titleChip = titleChip;
    this.titleCv = titleCv;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build LayoutParams for the root, so the root's layout_
   * attributes are not applied. Use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentDirectoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root instead of the parent, while
    // parent, when non-null, still supplies the root's LayoutParams. Attaching is done by hand
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_directory_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any required id, so inflate either returns a full
    // binding or fails.
    return bind(root);
  }

  @NonNull
  public static FragmentDirectoryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so the lookup order decides which id is reported. For
      // example, with both appBar and titleCv absent, the loop breaks at appBar and only appBar is
      // named.
      id = R.id.appBar;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so every id here must sit below rootView.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.contactCancel;
      FloatingActionButton contactCancel = ViewBindings.findChildViewById(rootView, id);
      if (contactCancel == null) {
        break missingId;
      }

      id = R.id.contactDetailCv;
      MaterialCardView contactDetailCv = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailCv == null) {
        break missingId;
      }

      id = R.id.contactEmail;
      MaterialTextView contactEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactEmail == null) {
        break missingId;
      }

      id = R.id.contactEmailHeader;
      MaterialTextView contactEmailHeader = ViewBindings.findChildViewById(rootView, id);
      if (contactEmailHeader == null) {
        break missingId;
      }

      id = R.id.contactLocation;
      MaterialTextView contactLocation = ViewBindings.findChildViewById(rootView, id);
      if (contactLocation == null) {
        break missingId;
      }

      id = R.id.contactLocationHeader;
      MaterialTextView contactLocationHeader = ViewBindings.findChildViewById(rootView, id);
      if (contactLocationHeader == null) {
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

      id = R.id.contactOfficeHeader;
      MaterialTextView contactOfficeHeader = ViewBindings.findChildViewById(rootView, id);
      if (contactOfficeHeader == null) {
        break missingId;
      }

      id = R.id.contactPhone;
      MaterialTextView contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.contactPhoneHeader;
      MaterialTextView contactPhoneHeader = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneHeader == null) {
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

      id = R.id.directoryChipGroup;
      ChipGroup directoryChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (directoryChipGroup == null) {
        break missingId;
      }

      id = R.id.directoryRecycler;
      RecyclerView directoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (directoryRecycler == null) {
        break missingId;
      }

      id = R.id.directorySearchView;
      SearchView directorySearchView = ViewBindings.findChildViewById(rootView, id);
      if (directorySearchView == null) {
        break missingId;
      }

      id = R.id.emailCv;
      MaterialCardView emailCv = ViewBindings.findChildViewById(rootView, id);
      if (emailCv == null) {
        break missingId;
      }

      id = R.id.locationCv;
      MaterialCardView locationCv = ViewBindings.findChildViewById(rootView, id);
      if (locationCv == null) {
        break missingId;
      }

      // Taken by a cast, not a lookup, because the search skips the root. This is the view the
      // mainContainer field exposes.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.officeChip;
      Chip officeChip = ViewBindings.findChildViewById(rootView, id);
      if (officeChip == null) {
        break missingId;
      }

      id = R.id.officeCv;
      MaterialCardView officeCv = ViewBindings.findChildViewById(rootView, id);
      if (officeCv == null) {
        break missingId;
      }

      id = R.id.phoneCv;
      MaterialCardView phoneCv = ViewBindings.findChildViewById(rootView, id);
      if (phoneCv == null) {
        break missingId;
      }

      id = R.id.titleChip;
      Chip titleChip = ViewBindings.findChildViewById(rootView, id);
      if (titleChip == null) {
        break missingId;
      }

      id = R.id.titleCv;
      MaterialCardView titleCv = ViewBindings.findChildViewById(rootView, id);
      if (titleCv == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      Toolbar toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Looked up as a plain View because its typed access comes from the ToolbarBinding built
      // from it below.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so ToolbarBinding.bind always receives the found subtree.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // Reached only when no break fired. The root is cast again for the private root field, so it
      // and mainContainer hold the same instance.
      return new FragmentDirectoryListBinding((ConstraintLayout) rootView, appBar, contactCancel,
          contactDetailCv, contactEmail, contactEmailHeader, contactLocation,
          contactLocationHeader, contactNameHeader, contactOffice, contactOfficeHeader,
          contactPhone, contactPhoneHeader, contactTitle, contactTitleHeader, detailImage,
          detailImageFrame, directoryChipGroup, directoryRecycler, directorySearchView, emailCv,
          locationCv, mainContainer, officeChip, officeCv, phoneCv, titleChip, titleCv,
          toolbarContainer, binding_toolbarLayout);
    }
    // getResourceName returns the package:type/entry form, e.g.
    // "com.zalmeno.bromleypermanence:id/appBar", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with the resource name, instead of returning a partly filled binding, means a layout
    // that lacks an id fails at bind time rather than later at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
