/*
 * Wraps the inflated fragment_login layout in an object whose final fields hold typed references
 * to its views. inflate creates the tree without attaching it and calls bind, adding the root to
 * the parent only when asked. bind finds each required id beneath the root in a fixed order, uses
 * the root itself for mainContainer, wraps the toolbarLayout subtree in a ToolbarBinding, and
 * builds the instance. The first absent id stops the search and raises a NullPointerException that
 * names it.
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

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind also casts this same view for mainContainer, so the two fields hold
   * one object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialCardView emailCv;

  @NonNull
  public final EditText etLoginEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final MaterialTextView loginForgotPassword;

  @NonNull
  public final ImageView logo;

  /**
   * Set from the root view itself, not found by id.
   */
  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final MaterialCardView mainCv;

  @NonNull
  public final MaterialTextView noAccountTv;

  @NonNull
  public final MaterialCardView passwordCv;

  @NonNull
  public final MaterialTextView registerHereTv;

  @NonNull
  public final TextInputLayout textInputPassword;

  /**
   * Typed access to the toolbarLayout subtree, built by ToolbarBinding.bind from the view with
   * that id.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Called only from bind once every lookup is non-null. Several parameters share a type: two
   * EditText, three MaterialCardView and three MaterialTextView. A swapped argument there would
   * compile but fill the wrong field, so the order must match.
   */
  private FragmentLoginBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialButton btnLogin, @NonNull MaterialCardView emailCv,
      @NonNull EditText etLoginEmail, @NonNull EditText etPassword,
      @NonNull MaterialTextView loginForgotPassword, @NonNull ImageView logo,
      @NonNull CoordinatorLayout mainContainer, @NonNull MaterialCardView mainCv,
      @NonNull MaterialTextView noAccountTv, @NonNull MaterialCardView passwordCv,
      @NonNull MaterialTextView registerHereTv, @NonNull TextInputLayout textInputPassword,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnLogin = btnLogin;
    this.emailCv = emailCv;
    this.etLoginEmail = etLoginEmail;
    this.etPassword = etPassword;
    this.loginForgotPassword = loginForgotPassword;
    this.logo = logo;
    this.mainContainer = mainContainer;
    this.mainCv = mainCv;
    this.noAccountTv = noAccountTv;
    this.passwordCv = passwordCv;
    this.registerHereTv = registerHereTv;
    this.textInputPassword = textInputPassword;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes get no LayoutParams. Pass the container
   * through the three-argument form to keep them.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the returned view is this layout's root. A true
    // attachToParent then calls addView on parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id missing from the inflated tree makes bind throw, so no partly filled binding leaves
    // inflate.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id on the failing one. The order
      // decides what is reported: if both btn_login and textInputPassword are absent, btn_login is
      // named.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.emailCv;
      MaterialCardView emailCv = ViewBindings.findChildViewById(rootView, id);
      if (emailCv == null) {
        break missingId;
      }

      id = R.id.et_login_email;
      EditText etLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (etLoginEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.loginForgotPassword;
      MaterialTextView loginForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotPassword == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById searches only below the root. A root
      // of another type throws ClassCastException here.
      CoordinatorLayout mainContainer = (CoordinatorLayout) rootView;

      id = R.id.mainCv;
      MaterialCardView mainCv = ViewBindings.findChildViewById(rootView, id);
      if (mainCv == null) {
        break missingId;
      }

      id = R.id.noAccountTv;
      MaterialTextView noAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (noAccountTv == null) {
        break missingId;
      }

      id = R.id.passwordCv;
      MaterialCardView passwordCv = ViewBindings.findChildViewById(rootView, id);
      if (passwordCv == null) {
        break missingId;
      }

      id = R.id.registerHereTv;
      MaterialTextView registerHereTv = ViewBindings.findChildViewById(rootView, id);
      if (registerHereTv == null) {
        break missingId;
      }

      id = R.id.textInputPassword;
      TextInputLayout textInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputPassword == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Found as a plain View, then wrapped by ToolbarBinding.bind only after the null check
      // passes.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // Reached only when no lookup broke out. The root is cast once more for the private root
      // field.
      return new FragmentLoginBinding((CoordinatorLayout) rootView, appBar, btnLogin, emailCv,
          etLoginEmail, etPassword, loginForgotPassword, logo, mainContainer, mainCv, noAccountTv,
          passwordCv, registerHereTv, textInputPassword, binding_toolbarLayout);
    }
    // The name has the package:type/entry form, e.g. "com.zalmeno.bromleypermanence:id/btn_login".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a binding with null fields, makes a layout that lacks a
    // required id fail inside bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
