/*
 * Binds the password reset screen's layout, R.layout.fragment_reset_password, to typed references.
 * inflate creates the tree and passes its root to bind. bind finds each required child by id,
 * wraps the toolbar subtree in a ToolbarBinding, and builds the instance through the private
 * constructor. If any child is missing, bind throws a NullPointerException naming the first absent
 * id in lookup order.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.bromleypermanence.R;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialCardView emailCv;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final MaterialTextView heading;

  @NonNull
  public final ImageView logo;

  /**
   * Same object as rootView: bind takes it from the root by cast instead of a child lookup.
   */
  @NonNull
  public final CoordinatorLayout mainContainer;

  /**
   * Holds a ToolbarBinding for the toolbar subtree, not the toolbar View itself.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final MaterialCardView usernameCv;

  /**
   * Private, so only bind creates instances, after every view has been found.
   */
  private FragmentResetPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton btnSubmit,
      @NonNull MaterialCardView emailCv, @NonNull EditText etEmail, @NonNull EditText etUsername,
      @NonNull MaterialTextView heading, @NonNull ImageView logo,
      @NonNull CoordinatorLayout mainContainer, @NonNull ToolbarBinding toolbarLayout,
      @NonNull MaterialCardView usernameCv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSubmit = btnSubmit;
    this.emailCv = emailCv;
    this.etEmail = etEmail;
    this.etUsername = etUsername;
    this.heading = heading;
    this.logo = logo;
    this.mainContainer = mainContainer;
    this.toolbarLayout = toolbarLayout;
    this.usernameCv = usernameCv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that addView below does the attaching; attachToParent set to
    // true with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // id is assigned before each lookup so that, after a break, it still names the view that was
    // missing.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.emailCv;
      MaterialCardView emailCv = ViewBindings.findChildViewById(rootView, id);
      if (emailCv == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.heading;
      MaterialTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root cannot be found with findChildViewById, which searches only its descendants, so
      // it is cast instead. A root that is not a CoordinatorLayout fails here with
      // ClassCastException.
      CoordinatorLayout mainContainer = (CoordinatorLayout) rootView;

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar's root view is converted into its own binding before construction.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.usernameCv;
      MaterialCardView usernameCv = ViewBindings.findChildViewById(rootView, id);
      if (usernameCv == null) {
        break missingId;
      }

      return new FragmentResetPasswordBinding((CoordinatorLayout) rootView, appBar, btnSubmit,
          emailCv, etEmail, etUsername, heading, logo, mainContainer, binding_toolbarLayout,
          usernameCv);
    }
    // getResourceName turns the int id into a readable package:type/entry name, such as
    // com.zalmeno.bromleypermanence:id/heading when heading was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
