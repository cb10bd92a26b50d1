/*
 * Binds the dialog_submit_test layout, a ScrollView holding headings, name and email fields, a
 * result message, a submit button and a cancel floating button. inflate creates the tree and
 * passes the root to bind. bind looks up each of the nine children by id, in alphabetical order of
 * id, and builds the binding only when all are found. The final fields then give callers typed
 * access, and getRoot returns the ScrollView.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.bromleypermanence.R;

public final class DialogSubmitTestBinding implements ViewBinding {
  /**
   * No public field aliases the root, so it is reachable only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnSubmitTest;

  @NonNull
  public final FloatingActionButton cancelBtn;

  @NonNull
  public final MaterialTextView emailTv;

  @NonNull
  public final MaterialTextView fullNameTv;

  @NonNull
  public final MaterialTextView heading;

  @NonNull
  public final MaterialTextView subHeading;

  @NonNull
  public final MaterialTextView submitResultMsgTxt;

  @NonNull
  public final EditText testEmail;

  @NonNull
  public final EditText testName;

  private DialogSubmitTestBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnSubmitTest, @NonNull FloatingActionButton cancelBtn,
      @NonNull MaterialTextView emailTv, @NonNull MaterialTextView fullNameTv,
      @NonNull MaterialTextView heading, @NonNull MaterialTextView subHeading,
      @NonNull MaterialTextView submitResultMsgTxt, @NonNull EditText testEmail,
      @NonNull EditText testName) {
    this.rootView = rootView;
    this.btnSubmitTest = btnSubmitTest;
    this.cancelBtn = cancelBtn;
    this.emailTv = emailTv;
    this.fullNameTv = fullNameTv;
    this.heading = heading;
    this.subHeading = subHeading;
    this.submitResultMsgTxt = submitResultMsgTxt;
    this.testEmail = testEmail;
    this.testName = testName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubmitTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubmitTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent only informs layout params. attachToParent
    // alone decides the addView below, which keeps the view from being added twice.
    View root = inflater.inflate(R.layout.dialog_submit_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubmitTestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the constructor parameters, each assigning id first, so a break
    // reports the earliest missing view. For example, a layout lacking both heading and testName
    // fails naming heading only.
    missingId: {
      id = R.id.btnSubmitTest;
      MaterialButton btnSubmitTest = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitTest == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      FloatingActionButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.emailTv;
      MaterialTextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.fullNameTv;
      MaterialTextView fullNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTv == null) {
        break missingId;
      }

      id = R.id.heading;
      MaterialTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.subHeading;
      MaterialTextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      id = R.id.submitResultMsgTxt;
      MaterialTextView submitResultMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitResultMsgTxt == null) {
        break missingId;
      }

      id = R.id.testEmail;
      EditText testEmail = ViewBindings.findChildViewById(rootView, id);
      if (testEmail == null) {
        break missingId;
      }

      id = R.id.testName;
      EditText testName = ViewBindings.findChildViewById(rootView, id);
      if (testName == null) {
        break missingId;
      }

      // This is reached only when all nine lookups returned non-null. The cast requires the root
      // to be a ScrollView, otherwise it throws ClassCastException.
      return new DialogSubmitTestBinding((ScrollView) rootView, btnSubmitTest, cancelBtn, emailTv,
          fullNameTv, heading, subHeading, submitResultMsgTxt, testEmail, testName);
    }
    // Converts the int id held at the break into its package:id/name string, so the exception
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
