/*
 * Holds typed references to the views of the digital_tests_dialog layout, so callers can skip
 * repeated id lookups. Either inflate method inflates the layout and hands its root to bind. bind
 * looks up each required child by id and stops at the first one it cannot find; if all are present
 * it builds one instance whose final public fields point at those views. The FrameLayout root is
 * returned by getRoot and is also exposed as mainContainer, so both refer to the same object.
 * Instances hold no other state, and each call to bind makes a new binding.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.bromleypermanence.R;

public final class DigitalTestsDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton dialogExitBtn;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final MaterialTextView email;

  @NonNull
  public final MaterialTextView emailHeading;

  @NonNull
  public final MaterialTextView heading;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView nameHeading;

  @NonNull
  public final MaterialButton sendBtn;

  @NonNull
  public final MaterialTextView subHeading;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found before this runs.
   */
  private DigitalTestsDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton dialogExitBtn, @NonNull View divider1, @NonNull View divider2,
      @NonNull MaterialTextView email, @NonNull MaterialTextView emailHeading,
      @NonNull MaterialTextView heading, @NonNull FrameLayout mainContainer,
      @NonNull MaterialTextView name, @NonNull MaterialTextView nameHeading,
      @NonNull MaterialButton sendBtn, @NonNull MaterialTextView subHeading) {
    this.rootView = rootView;
    this.dialogExitBtn = dialogExitBtn;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.email = email;
    this.emailHeading = emailHeading;
    this.heading = heading;
    this.mainContainer = mainContainer;
    this.name = name;
    this.nameHeading = nameHeading;
    this.sendBtn = sendBtn;
    this.subHeading = subHeading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent: the root gets no layout params from a container and
   * stays detached.
   */
  @NonNull
  public static DigitalTestsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalTestsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent always false and adds the view afterwards, so the value passed
    // on is the inflated root and not the parent. When attachToParent is true the parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.digital_tests_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalTestsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming the view that was not found. Lookups run in the listed order and stop at the first
    // miss.
    missingId: {
      id = R.id.dialogExitBtn;
      FloatingActionButton dialogExitBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitBtn == null) {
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

      id = R.id.heading;
      MaterialTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // mainContainer is the root itself, cast rather than searched for, so it needs no null check
      // and leaves id unchanged. A root that is not a FrameLayout fails here with a
      // ClassCastException.
      FrameLayout mainContainer = (FrameLayout) rootView;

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

      id = R.id.sendBtn;
      MaterialButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.subHeading;
      MaterialTextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      return new DigitalTestsDialogBinding((FrameLayout) rootView, dialogExitBtn, divider1, divider2,
          email, emailHeading, heading, mainContainer, name, nameHeading, sendBtn, subHeading);
    }
    // Example: if the email child is absent, the three lookups before it succeed, id still holds
    // R.id.email, and the message ends with that id's full resource name, which shows which view
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
