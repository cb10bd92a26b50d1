/*
 * Binds one question page of the confidence test: an icon, a title, an animation and a card
 * holding true and false answer buttons separated by a divider. A page is either inflated through
 * inflate or wrapped from an existing tree with bind. bind looks up every child by id, and the
 * first absent child aborts construction with its resource name. Unlike the other bindings here,
 * the root is not exposed as a separate container field, so getRoot is the only way to reach it.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalmeno.bromleypermanence.R;

/**
 * No field mirrors the root here; only the private rootView and getRoot refer to it.
 */
public final class FragmentConfidenceTestQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two answer buttons are separate fields, so callers attach their own click handling to
   * each.
   */
  @NonNull
  public final MaterialButton answerFalse;

  @NonNull
  public final MaterialButton answerTrue;

  @NonNull
  public final View divider;

  @NonNull
  public final LottieAnimationView questionAnimation;

  @NonNull
  public final ImageView questionIcon;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final MaterialCardView quizAnswerCv;

  @NonNull
  public final MaterialCardView quizQuestionParentCv;

  /**
   * Private; every argument comes from a successful lookup in bind.
   */
  private FragmentConfidenceTestQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton answerFalse, @NonNull MaterialButton answerTrue,
      @NonNull View divider, @NonNull LottieAnimationView questionAnimation,
      @NonNull ImageView questionIcon, @NonNull TextView questionTitle,
      @NonNull MaterialCardView quizAnswerCv, @NonNull MaterialCardView quizQuestionParentCv) {
    this.rootView = rootView;
    this.answerFalse = answerFalse;
    this.answerTrue = answerTrue;
    this.divider = divider;
    this.questionAnimation = questionAnimation;
    this.questionIcon = questionIcon;
    this.questionTitle = questionTitle;
    this.quizAnswerCv = quizAnswerCv;
    this.quizQuestionParentCv = quizQuestionParentCv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so layout_ attributes on the root are not applied
   * until the caller adds the view to a container.
   */
  @NonNull
  public static FragmentConfidenceTestQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfidenceTestQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root and never the parent.
    View root = inflater.inflate(R.layout.fragment_confidence_test_question, parent, false);
    if (attachToParent) {
      // The parent is dereferenced here, so passing null with attachToParent true is not allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from answerFalse to quizQuestionParentCv; for example, if questionIcon and
   * questionTitle were both absent, only questionIcon would be reported.
   */
  @NonNull
  public static FragmentConfidenceTestQuestionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.answerFalse;
      MaterialButton answerFalse = ViewBindings.findChildViewById(rootView, id);
      if (answerFalse == null) {
        break missingId;
      }

      id = R.id.answerTrue;
      MaterialButton answerTrue = ViewBindings.findChildViewById(rootView, id);
      if (answerTrue == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.questionAnimation;
      LottieAnimationView questionAnimation = ViewBindings.findChildViewById(rootView, id);
      if (questionAnimation == null) {
        break missingId;
      }

      id = R.id.questionIcon;
      ImageView questionIcon = ViewBindings.findChildViewById(rootView, id);
      if (questionIcon == null) {
        break missingId;
      }

      id = R.id.questionTitle;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.quizAnswerCv;
      MaterialCardView quizAnswerCv = ViewBindings.findChildViewById(rootView, id);
      if (quizAnswerCv == null) {
        break missingId;
      }

      id = R.id.quizQuestionParentCv;
      MaterialCardView quizQuestionParentCv = ViewBindings.findChildViewById(rootView, id);
      if (quizQuestionParentCv == null) {
        break missingId;
      }

      // The root is cast only at this point, after every lookup, so a root of the wrong type
      // raises ClassCastException only when every child was present.
      return new FragmentConfidenceTestQuestionBinding((ConstraintLayout) rootView, answerFalse,
          answerTrue, divider, questionAnimation, questionIcon, questionTitle, quizAnswerCv,
          quizQuestionParentCv);
    }
    // getResourceName turns the numeric id held in id into a readable package:type/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
