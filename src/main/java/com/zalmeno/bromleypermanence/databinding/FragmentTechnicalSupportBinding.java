/*
 * Holds direct references to the views of the fragment_technical_support layout, so callers can
 * reach them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which finds
 * each required child in a fixed order and wraps the included toolbar in its own ToolbarBinding
 * before building the instance. If a child is missing, binding stops with an exception that names
 * that child's resource, so any instance that exists has every field set.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.bromleypermanence.R;

public final class FragmentTechnicalSupportBinding implements ViewBinding {
  /**
   * The inflated layout root. mainContainer refers to this same object, because bind casts the
   * root instead of searching below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton fillFormBtn;

  @NonNull
  public final MaterialCardView formCv;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final MaterialButton supportChatBtn;

  @NonNull
  public final MaterialTextView supportFormDescription;

  @NonNull
  public final MaterialTextView supportFormHeading;

  @NonNull
  public final MaterialTextView supportTeamDescription;

  @NonNull
  public final MaterialTextView supportTeamHeading;

  @NonNull
  public final MaterialCardView teamCv;

  @NonNull
  public final Toolbar toolbarContainer;

  /**
   * This is a nested binding over the included toolbar layout, not a view. ToolbarBinding.bind
   * builds it from the view found under R.id.toolbar_layout.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Private, so bind is the only way to create an instance. It stores the references as given and
   * checks nothing itself.
   */
  private FragmentTechnicalSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton fillFormBtn,
      @NonNull MaterialCardView formCv, @NonNull ConstraintLayout mainContainer,
      @NonNull MaterialButton supportChatBtn,
      @NonNull MaterialTextView supportFormDescription,
      @NonNull MaterialTextView supportFormHeading,
      @NonNull MaterialTextView supportTeamDescription,
      @NonNull MaterialTextView supportTeamHeading, @NonNull MaterialCardView teamCv,
      @NonNull Toolbar toolbarContainer, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fillFormBtn = fillFormBtn;
    this.formCv = formCv;
    this.mainContainer = mainContainer;
    this.supportChatBtn = supportChatBtn;
    this.supportFormDescription = supportFormDescription;
    this.supportFormHeading = supportFormHeading;
    this.supportTeamDescription = supportTeamDescription;
    this.supportTeamHeading = supportTeamHeading;
    this.teamCv = teamCv;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTechnicalSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching. Layout params declared on the layout's root element
    // are therefore not applied, and the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechnicalSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. The parent only
    // supplies layout params here. Attaching happens on the next line, so the root returned and
    // bound is the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.fragment_technical_support, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTechnicalSupportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block ends normally only through the return at its end. Each failed lookup
    // breaks out while id still holds the id just searched, and the code after the block reports
    // that id.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fillFormBtn;
      MaterialButton fillFormBtn = ViewBindings.findChildViewById(rootView, id);
      if (fillFormBtn == null) {
        break missingId;
      }

      id = R.id.formCv;
      MaterialCardView formCv = ViewBindings.findChildViewById(rootView, id);
      if (formCv == null) {
        break missingId;
      }

      // mainContainer is the root itself, cast rather than looked up. A root that is not a
      // ConstraintLayout fails here with ClassCastException, after appBar, fillFormBtn and formCv
      // have already been found.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.supportChatBtn;
      MaterialButton supportChatBtn = ViewBindings.findChildViewById(rootView, id);
      if (supportChatBtn == null) {
        break missingId;
      }

      id = R.id.supportFormDescription;
      MaterialTextView supportFormDescription = ViewBindings.findChildViewById(rootView, id);
      if (supportFormDescription == null) {
        break missingId;
      }

      id = R.id.supportFormHeading;
      MaterialTextView supportFormHeading = ViewBindings.findChildViewById(rootView, id);
      if (supportFormHeading == null) {
        break missingId;
      }

      id = R.id.supportTeamDescription;
      MaterialTextView supportTeamDescription = ViewBindings.findChildViewById(rootView, id);
      if (supportTeamDescription == null) {
        break missingId;
      }

      id = R.id.supportTeamHeading;
      MaterialTextView supportTeamHeading = ViewBindings.findChildViewById(rootView, id);
      if (supportTeamHeading == null) {
        break missingId;
      }

      id = R.id.teamCv;
      MaterialCardView teamCv = ViewBindings.findChildViewById(rootView, id);
      if (teamCv == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      Toolbar toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // The include is looked up under R.id.toolbar_layout, so that id must match the include's id
      // in the layout.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Only the include's root view is checked here; its inner views are left to
      // ToolbarBinding.bind.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new FragmentTechnicalSupportBinding((ConstraintLayout) rootView, appBar, fillFormBtn,
          formCv, mainContainer, supportChatBtn, supportFormDescription, supportFormHeading,
          supportTeamDescription, supportTeamHeading, teamCv, toolbarContainer, binding_toolbarLayout);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, so
    // the message identifies the absent view. For example, if a layout lacks only formCv, the
    // appBar and fillFormBtn lookups pass and id holds R.id.formCv at the break.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is thrown during binding, a layout that has drifted out of step with this class
    // fails immediately, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
