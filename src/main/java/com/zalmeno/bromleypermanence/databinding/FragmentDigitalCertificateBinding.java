/*
 * Holds typed references to every view in the fragment_digital_certificate layout: text views, two
 * buttons, two cards, a Lottie animation view, the app bar and a nested toolbar binding. inflate
 * creates the tree and hands its root to bind. bind finds each of the thirteen child views by id
 * in alphabetical order, wraps the toolbar view with ToolbarBinding.bind, and then builds the
 * binding through the private constructor. Any view that cannot be found aborts the sequence with
 * a NullPointerException carrying its resource name, so no partly filled binding is returned.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.bromleypermanence.R;

public final class FragmentDigitalCertificateBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same ConstraintLayout here as it does for mainContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton certificateBtn;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView emailHeading;

  @NonNull
  public final MaterialTextView heading;

  /**
   * This class only holds the reference to the animation view and sets no animation on it.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final MaterialCardView mainCv;

  @NonNull
  public final MaterialTextView nameHeading;

  @NonNull
  public final MaterialButton retakeBtn;

  @NonNull
  public final MaterialTextView score;

  @NonNull
  public final MaterialCardView scoreCv;

  @NonNull
  public final MaterialTextView subheading;

  /**
   * Built during bind by ToolbarBinding.bind from the view found under R.id.toolbarLayout.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Every argument is stored as given, with no lookup or check, so callers must pass views already
   * found by bind.
   */
  private FragmentDigitalCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton certificateBtn,
      @NonNull MaterialTextView date, @NonNull MaterialTextView emailHeading,
      @NonNull MaterialTextView heading, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull ConstraintLayout mainContainer, @NonNull MaterialCardView mainCv,
      @NonNull MaterialTextView nameHeading, @NonNull MaterialButton retakeBtn,
      @NonNull MaterialTextView score, @NonNull MaterialCardView scoreCv,
      @NonNull MaterialTextView subheading, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.certificateBtn = certificateBtn;
    this.date = date;
    this.emailHeading = emailHeading;
    this.heading = heading;
    this.lottieAnimationView = lottieAnimationView;
    this.mainContainer = mainContainer;
    this.mainCv = mainCv;
    this.nameHeading = nameHeading;
    this.retakeBtn = retakeBtn;
    this.score = score;
    this.scoreCv = scoreCv;
    this.subheading = subheading;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root has no container layout
   * params.
   */
  @NonNull
  public static FragmentDigitalCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDigitalCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_digital_certificate, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it; the inflater
    // itself never attaches, since false was passed above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDigitalCertificateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups that fail break to the throw below. id is assigned before each lookup, so it always
    // names the view being sought; with thirteen lookups, the first missing one in this order is
    // the one reported.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.certificateBtn;
      MaterialButton certificateBtn = ViewBindings.findChildViewById(rootView, id);
      if (certificateBtn == null) {
        break missingId;
      }

      id = R.id.date;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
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

      id = R.id.lottieAnimationView;
      // findChildViewById infers its type from the variable, so a view with this id but of another
      // class fails with ClassCastException instead of the missing-view message.
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so id is untouched and no missing-view break can
      // happen at this step.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.mainCv;
      MaterialCardView mainCv = ViewBindings.findChildViewById(rootView, id);
      if (mainCv == null) {
        break missingId;
      }

      id = R.id.nameHeading;
      MaterialTextView nameHeading = ViewBindings.findChildViewById(rootView, id);
      if (nameHeading == null) {
        break missingId;
      }

      id = R.id.retakeBtn;
      MaterialButton retakeBtn = ViewBindings.findChildViewById(rootView, id);
      if (retakeBtn == null) {
        break missingId;
      }

      id = R.id.score;
      MaterialTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.scoreCv;
      MaterialCardView scoreCv = ViewBindings.findChildViewById(rootView, id);
      if (scoreCv == null) {
        break missingId;
      }

      id = R.id.subheading;
      MaterialTextView subheading = ViewBindings.findChildViewById(rootView, id);
      if (subheading == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar view is checked for null above, but any failure inside ToolbarBinding.bind
      // surfaces directly rather than through the throw below.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new FragmentDigitalCertificateBinding((ConstraintLayout) rootView, appBar,
          certificateBtn, date, emailHeading, heading, lottieAnimationView, mainContainer, mainCv,
          nameHeading, retakeBtn, score, scoreCv, subheading, binding_toolbarLayout);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null; for
    // example R.id.scoreCv, if all earlier views exist but scoreCv does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
