/*
 * Wraps the onboarding layout's view tree in one object whose public final fields hold its three
 * heading texts, an image, a button, three guidelines and the root container, so callers reach
 * each view without repeated id lookups. Either inflate overload builds the tree from
 * R.layout.fragment_onboarding and passes it to bind; bind can also be called on a root that is
 * already inflated. bind resolves each child by id in a fixed order and only then calls the
 * private constructor. The object holds nothing but these view references, and if a required child
 * is absent no object is made and a NullPointerException names the missing id.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.bromleypermanence.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind sets it to the very view it was
   * given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView heading1;

  @NonNull
  public final MaterialTextView heading2;

  @NonNull
  public final MaterialTextView heading3;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final MaterialButton splashBtn;

  /**
   * Not found by id: bind stores the root view itself here, so this field and getRoot() refer to
   * the same object.
   */
  @NonNull
  public final ConstraintLayout splashContainer;

  @NonNull
  public final Guideline splashGuidelineHorizontal1;

  @NonNull
  public final Guideline splashGuidelineVertical1;

  @NonNull
  public final Guideline splashGuidelineVertical3;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so no field is
   * ever left null.
   */
  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView heading1, @NonNull MaterialTextView heading2,
      @NonNull MaterialTextView heading3, @NonNull ImageView imageView6,
      @NonNull MaterialButton splashBtn, @NonNull ConstraintLayout splashContainer,
      @NonNull Guideline splashGuidelineHorizontal1, @NonNull Guideline splashGuidelineVertical1,
      @NonNull Guideline splashGuidelineVertical3) {
    this.rootView = rootView;
    this.heading1 = heading1;
    this.heading2 = heading2;
    this.heading3 = heading3;
    this.imageView6 = imageView6;
    this.splashBtn = splashBtn;
    this.splashContainer = splashContainer;
    this.splashGuidelineHorizontal1 = splashGuidelineHorizontal1;
    this.splashGuidelineVertical1 = splashGuidelineVertical1;
    this.splashGuidelineVertical3 = splashGuidelineVertical3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // kept out of inflate by the false and done in the next step.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    // Attaching calls addView on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups run in this order and stop at the first miss, so when several views are absent only
    // the earliest one in this sequence is reported.
    missingId: {
      id = R.id.heading1;
      MaterialTextView heading1 = ViewBindings.findChildViewById(rootView, id);
      if (heading1 == null) {
        break missingId;
      }

      id = R.id.heading2;
      MaterialTextView heading2 = ViewBindings.findChildViewById(rootView, id);
      if (heading2 == null) {
        break missingId;
      }

      id = R.id.heading3;
      MaterialTextView heading3 = ViewBindings.findChildViewById(rootView, id);
      if (heading3 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.splash_btn;
      MaterialButton splashBtn = ViewBindings.findChildViewById(rootView, id);
      if (splashBtn == null) {
        break missingId;
      }

      // The root is taken as given rather than looked up by id, and the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout splashContainer = (ConstraintLayout) rootView;

      id = R.id.splash_guideline_horizontal1;
      Guideline splashGuidelineHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (splashGuidelineHorizontal1 == null) {
        break missingId;
      }

      id = R.id.splash_guideline_vertical1;
      Guideline splashGuidelineVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (splashGuidelineVertical1 == null) {
        break missingId;
      }

      id = R.id.splash_guideline_vertical3;
      Guideline splashGuidelineVertical3 = ViewBindings.findChildViewById(rootView, id);
      if (splashGuidelineVertical3 == null) {
        break missingId;
      }

      return new FragmentOnboardingBinding((ConstraintLayout) rootView, heading1, heading2,
          heading3, imageView6, splashBtn, splashContainer, splashGuidelineHorizontal1,
          splashGuidelineVertical1, splashGuidelineVertical3);
    }
    // id still holds the value set just before the failed lookup; for example, if only heading3 is
    // absent, getResourceName returns a name of the form package:id/heading3, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
