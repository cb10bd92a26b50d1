/*
 * Wraps the profile screen's view tree in one object that exposes its app bar, cards, buttons,
 * dividers, the name, email, telephone and subscription texts with their headings, a toolbar, and
 * a nested binding for the included toolbar layout. The inflate overloads build the tree from
 * R.layout.fragment_profile and hand it to bind, which can also be called directly on a root that
 * is already inflated. bind looks up each child by id in a fixed order, builds a ToolbarBinding
 * for the included toolbar view, and only then calls the private constructor. The object keeps
 * only these references, and any absent child stops the whole bind with a NullPointerException
 * that names the first missing id.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; it is the same object as mainContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialCardView appIconCv;

  @NonNull
  public final MaterialButton availablePurchasesBtn;

  /**
   * The four dividers are typed as plain View, so the layout may use any view class for them and
   * bind does no narrower check.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final MaterialTextView email;

  @NonNull
  public final MaterialTextView emailHeading;

  @NonNull
  public final ImageView loginAppLogo;

  @NonNull
  public final MaterialButton logoutBtn;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this and getRoot() refer to
   * one object.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final MaterialCardView mainCv;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView nameHeading;

  @NonNull
  public final MaterialButton resultsBtn;

  @NonNull
  public final MaterialTextView subscription;

  @NonNull
  public final MaterialTextView subscriptionHeading;

  @NonNull
  public final MaterialTextView telephone;

  @NonNull
  public final MaterialTextView telephoneHeading;

  @NonNull
  public final Toolbar toolbarContainer;

  /**
   * Holds a binding, not a view: bind builds it from the child found under R.id.toolbar_layout, so
   * the included toolbar's own children are reached through this field.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Only bind calls this, once every lookup has succeeded and the nested toolbar binding exists,
   * so every field is set once and none is null.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialCardView appIconCv, @NonNull MaterialButton availablePurchasesBtn,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull MaterialTextView email,
      @NonNull MaterialTextView emailHeading, @NonNull ImageView loginAppLogo,
      @NonNull MaterialButton logoutBtn, @NonNull ConstraintLayout mainContainer,
      @NonNull MaterialCardView mainCv, @NonNull MaterialTextView name,
      @NonNull MaterialTextView nameHeading, @NonNull MaterialButton resultsBtn,
      @NonNull MaterialTextView subscription, @NonNull MaterialTextView subscriptionHeading,
      @NonNull MaterialTextView telephone, @NonNull MaterialTextView telephoneHeading,
      @NonNull Toolbar toolbarContainer, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appIconCv = appIconCv;
    this.availablePurchasesBtn = availablePurchasesBtn;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.email = email;
    this.emailHeading = emailHeading;
    this.loginAppLogo = loginAppLogo;
    this.logoutBtn = logoutBtn;
    this.mainContainer = mainContainer;
    this.mainCv = mainCv;
    this.name = name;
    this.nameHeading = nameHeading;
    this.resultsBtn = resultsBtn;
    this.subscription = subscription;
    this.subscriptionHeading = subscriptionHeading;
    this.telephone = telephone;
    this.telephoneHeading = telephoneHeading;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params for the root; attaching is
    // held back by the false and done below if asked for.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // The checks run in this order and stop at the first null, so if both mainCv and telephone are
    // absent only mainCv is reported.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.appIconCv;
      MaterialCardView appIconCv = ViewBindings.findChildViewById(rootView, id);
      if (appIconCv == null) {
        break missingId;
      }

      id = R.id.availablePurchasesBtn;
      MaterialButton availablePurchasesBtn = ViewBindings.findChildViewById(rootView, id);
      if (availablePurchasesBtn == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.email;
      MaterialTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailHeading;
      MaterialTextView emailHeading = ViewBindings.findChildViewById(rootView, id);
      if (emailHeading == null) {
        break missingId;
      }

      id = R.id.loginAppLogo;
      ImageView loginAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginAppLogo == null) {
        break missingId;
      }

      id = R.id.logoutBtn;
      MaterialButton logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      // The root is taken as given rather than found by id, and the cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.mainCv;
      MaterialCardView mainCv = ViewBindings.findChildViewById(rootView, id);
      if (mainCv == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameHeading;
      MaterialTextView nameHeading = ViewBindings.findChildViewById(rootView, id);
      if (nameHeading == null) {
        break missingId;
      }

      id = R.id.resultsBtn;
      MaterialButton resultsBtn = ViewBindings.findChildViewById(rootView, id);
      if (resultsBtn == null) {
        break missingId;
      }

      id = R.id.subscription;
      MaterialTextView subscription = ViewBindings.findChildViewById(rootView, id);
      if (subscription == null) {
        break missingId;
      }

      id = R.id.subscriptionHeading;
      MaterialTextView subscriptionHeading = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionHeading == null) {
        break missingId;
      }

      id = R.id.telephone;
      MaterialTextView telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.telephoneHeading;
      MaterialTextView telephoneHeading = ViewBindings.findChildViewById(rootView, id);
      if (telephoneHeading == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      Toolbar toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The id here is toolbar_layout with an underscore, unlike the camel-case field name, so a
      // change to the layout id must be made here too.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The included view is bound through ToolbarBinding.bind, so its inner views are resolved by
      // that class rather than by this method.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The root is cast a second time for the rootView field, which gives the same object already
      // stored in mainContainer.
      return new FragmentProfileBinding((ConstraintLayout) rootView, appBar, appIconCv,
          availablePurchasesBtn, divider1, divider2, divider3, divider4, email, emailHeading,
          loginAppLogo, logoutBtn, mainContainer, mainCv, name, nameHeading, resultsBtn,
          subscription, subscriptionHeading, telephone, telephoneHeading, toolbarContainer,
          binding_toolbarLayout);
    }
    // id still holds the id assigned just before the failed lookup; if only logoutBtn is missing,
    // the message ends with a resource name of the form package:id/logoutBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
