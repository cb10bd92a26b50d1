/*
 * Turns the support form layout into a holder of typed references: five input fields with their
 * headings, four dividers, a card, a send button, a toolbar and an included toolbar layout.
 * Inflation passes the root to bind, which checks every required child in field-name order, which
 * is alphabetical, and throws a NullPointerException naming the first id it cannot find; otherwise
 * it builds the holder once, with all fields final.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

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

public final class FragmentSupportFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The dividers are typed as plain View, so only View methods are reachable through them; each
   * still must exist or bind throws.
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
  public final EditText email;

  @NonNull
  public final MaterialTextView emailHeading;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final MaterialTextView firstNameHeading;

  @NonNull
  public final EditText issue;

  @NonNull
  public final MaterialTextView issueHeading;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final MaterialTextView lastNameHeading;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final MaterialCardView mainCv;

  @NonNull
  public final MaterialButton sendFormBtn;

  @NonNull
  public final EditText telephone;

  @NonNull
  public final MaterialTextView telephoneHeading;

  /**
   * An androidx Toolbar found by id inside the layout, separate from the included toolbar layout
   * held below.
   */
  @NonNull
  public final Toolbar toolbarContainer;

  /**
   * Not a view but the nested binding of an included layout, built by passing the found view to
   * ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Arguments are positional and many share a type (five EditText, five MaterialTextView, four
   * View), so swapping two of the same type still compiles and silently binds the wrong view; keep
   * the call in bind in step with this order.
   */
  private FragmentSupportFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull EditText email,
      @NonNull MaterialTextView emailHeading, @NonNull EditText firstName,
      @NonNull MaterialTextView firstNameHeading, @NonNull EditText issue,
      @NonNull MaterialTextView issueHeading, @NonNull EditText lastName,
      @NonNull MaterialTextView lastNameHeading, @NonNull ConstraintLayout mainContainer,
      @NonNull MaterialCardView mainCv, @NonNull MaterialButton sendFormBtn,
      @NonNull EditText telephone, @NonNull MaterialTextView telephoneHeading,
      @NonNull Toolbar toolbarContainer, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.email = email;
    this.emailHeading = emailHeading;
    this.firstName = firstName;
    this.firstNameHeading = firstNameHeading;
    this.issue = issue;
    this.issueHeading = issueHeading;
    this.lastName = lastName;
    this.lastNameHeading = lastNameHeading;
    this.mainContainer = mainContainer;
    this.mainCv = mainCv;
    this.sendFormBtn = sendFormBtn;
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
  public static FragmentSupportFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only lends layout parameters and the returned view is this
    // layout's root; attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_support_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Checks run in field-name order, each setting id before its lookup; the first null breaks out
    // with that id, so later views are not searched. If both email and issue are missing, the
    // message names email.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Each divider is looked up separately, so a layout that drops any one divider fails binding
      // entirely.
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
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailHeading;
      MaterialTextView emailHeading = ViewBindings.findChildViewById(rootView, id);
      if (emailHeading == null) {
        break missingId;
      }

      id = R.id.firstName;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.firstNameHeading;
      MaterialTextView firstNameHeading = ViewBindings.findChildViewById(rootView, id);
      if (firstNameHeading == null) {
        break missingId;
      }

      id = R.id.issue;
      EditText issue = ViewBindings.findChildViewById(rootView, id);
      if (issue == null) {
        break missingId;
      }

      id = R.id.issueHeading;
      MaterialTextView issueHeading = ViewBindings.findChildViewById(rootView, id);
      if (issueHeading == null) {
        break missingId;
      }

      id = R.id.lastName;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.lastNameHeading;
      MaterialTextView lastNameHeading = ViewBindings.findChildViewById(rootView, id);
      if (lastNameHeading == null) {
        break missingId;
      }

      // mainContainer is the root itself, so it and getRoot() return the same object; a root that
      // is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.mainCv;
      MaterialCardView mainCv = ViewBindings.findChildViewById(rootView, id);
      if (mainCv == null) {
        break missingId;
      }

      id = R.id.sendFormBtn;
      MaterialButton sendFormBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendFormBtn == null) {
        break missingId;
      }

      id = R.id.telephone;
      EditText telephone = ViewBindings.findChildViewById(rootView, id);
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

      // The field toolbarLayout is looked up under the id toolbar_layout, with an underscore, so
      // search the layout by that id rather than by the field name.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Wraps the found view in its own binding; this bind is only reached once the view is known
      // to exist.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The root is cast again for the private rootView field; mainContainer holds the same
      // reference.
      return new FragmentSupportFormBinding((ConstraintLayout) rootView, appBar, divider1, divider2,
          divider3, divider4, email, emailHeading, firstName, firstNameHeading, issue,
          issueHeading, lastName, lastNameHeading, mainContainer, mainCv, sendFormBtn, telephone,
          telephoneHeading, toolbarContainer, binding_toolbarLayout);
    }
    // id still holds the id of the failed lookup, and its resource name, such as one ending in
    // id/sendFormBtn, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
