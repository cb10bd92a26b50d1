/*
 * Binds the registration screen's layout to typed references. inflate builds the view tree from
 * R.layout.fragment_register_account and hands its root to bind. bind looks up each required child
 * by id, wraps the toolbar subtree in a ToolbarBinding, and passes everything to the private
 * constructor. Every public field is therefore set once and never null. A missing child stops the
 * lookups at the first gap and throws a NullPointerException naming that id. A root that is not a
 * CoordinatorLayout throws a ClassCastException instead.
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
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.bromleypermanence.R;

public final class FragmentRegisterAccountBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind stores the same object in
   * mainContainer.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final MaterialCardView confirmPasswordCv;

  @NonNull
  public final MaterialCardView emailCv;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final MaterialCardView fullNameCv;

  @NonNull
  public final ImageView logo;

  /**
   * Not a separate child: bind fills it with the root view cast to CoordinatorLayout, so it is the
   * same instance as rootView.
   */
  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final MaterialCardView passwordCv;

  @NonNull
  public final MaterialCardView roleCv;

  @NonNull
  public final MaterialTextView selectRole;

  @NonNull
  public final TextInputLayout textInputConfirmPassword;

  @NonNull
  public final TextInputLayout textInputPassword;

  /**
   * A nested binding over the toolbar subtree rather than a View; the toolbar's own views are
   * reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final MaterialCardView usernameCv;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling it.
   */
  private FragmentRegisterAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton btnRegister,
      @NonNull MaterialCardView confirmPasswordCv, @NonNull MaterialCardView emailCv,
      @NonNull EditText etConfirmPassword, @NonNull EditText etEmail, @NonNull EditText etFullName,
      @NonNull EditText etPassword, @NonNull EditText etUsername,
      @NonNull MaterialCardView fullNameCv, @NonNull ImageView logo,
      @NonNull CoordinatorLayout mainContainer, @NonNull MaterialCardView passwordCv,
      @NonNull MaterialCardView roleCv, @NonNull MaterialTextView selectRole,
      @NonNull TextInputLayout textInputConfirmPassword, @NonNull TextInputLayout textInputPassword,
      @NonNull ToolbarBinding toolbarLayout, @NonNull MaterialCardView usernameCv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnRegister = btnRegister;
    this.confirmPasswordCv = confirmPasswordCv;
    this.emailCv = emailCv;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etFullName = etFullName;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.fullNameCv = fullNameCv;
    this.logo = logo;
    this.mainContainer = mainContainer;
    this.passwordCv = passwordCv;
    this.roleCv = roleCv;
    this.selectRole = selectRole;
    this.textInputConfirmPassword = textInputConfirmPassword;
    this.textInputPassword = textInputPassword;
    this.toolbarLayout = toolbarLayout;
    this.usernameCv = usernameCv;
  }

  /**
   * Returns the view that was passed to bind, typed as CoordinatorLayout so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not applied against any parent,
   * and nothing is attached.
   */
  @NonNull
  public static FragmentRegisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent here only supplies layout params;
    // attaching happens in the next step through addView. Passing attachToParent as true with a
    // null parent throws from parent.addView.
    View root = inflater.inflate(R.layout.fragment_register_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterAccountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first view that
    // was not found. The code after the block uses that id to name it. When several views are
    // absent, the lookup order decides which one is reported.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.confirmPasswordCv;
      MaterialCardView confirmPasswordCv = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordCv == null) {
        break missingId;
      }

      id = R.id.emailCv;
      MaterialCardView emailCv = ViewBindings.findChildViewById(rootView, id);
      if (emailCv == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_full_name;
      EditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.fullNameCv;
      MaterialCardView fullNameCv = ViewBindings.findChildViewById(rootView, id);
      if (fullNameCv == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root itself rather than a child: findChildViewById searches only beneath rootView, so
      // this field comes from a cast. That cast throws ClassCastException if the layout root is
      // not a CoordinatorLayout.
      CoordinatorLayout mainContainer = (CoordinatorLayout) rootView;

      id = R.id.passwordCv;
      MaterialCardView passwordCv = ViewBindings.findChildViewById(rootView, id);
      if (passwordCv == null) {
        break missingId;
      }

      id = R.id.roleCv;
      MaterialCardView roleCv = ViewBindings.findChildViewById(rootView, id);
      if (roleCv == null) {
        break missingId;
      }

      id = R.id.selectRole;
      MaterialTextView selectRole = ViewBindings.findChildViewById(rootView, id);
      if (selectRole == null) {
        break missingId;
      }

      id = R.id.textInputConfirmPassword;
      TextInputLayout textInputConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.textInputPassword;
      TextInputLayout textInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputPassword == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar's view is handed to ToolbarBinding.bind, and the constructor receives that
      // binding instead of the raw View.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.usernameCv;
      MaterialCardView usernameCv = ViewBindings.findChildViewById(rootView, id);
      if (usernameCv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; this cast repeats the one for mainContainer, so
      // both fields point to the same view.
      return new FragmentRegisterAccountBinding((CoordinatorLayout) rootView, appBar, btnRegister,
          confirmPasswordCv, emailCv, etConfirmPassword, etEmail, etFullName, etPassword,
          etUsername, fullNameCv, logo, mainContainer, passwordCv, roleCv, selectRole,
          textInputConfirmPassword, textInputPassword, binding_toolbarLayout, usernameCv);
    }
    // Example: if emailCv is absent, the lookups for appBar, btnRegister and confirmPasswordCv
    // succeed, then id is R.id.emailCv when the block breaks. The message is then the prefix plus
    // the full resource name in package:type/entry form, such as
    // com.zalmeno.bromleypermanence:id/emailCv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
