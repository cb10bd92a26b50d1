/*
 * Wraps the view tree of a single quiz question in one object that exposes its true and false
 * answer buttons, two dividers, a Lottie animation view, the question title text and two cards.
 * The inflate overloads build the tree from R.layout.fragment_quiz_question and pass it to bind;
 * bind can also be called on a root that is already inflated. bind looks up each child by id in a
 * fixed order and only then calls the private constructor, so the object holds only these
 * references. If any required child is absent, a NullPointerException names the first missing id.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.bromleypermanence.R;

public final class FragmentQuizQuestionBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton answerFalse;

  @NonNull
  public final MaterialButton answerTrue;

  /**
   * Both dividers are typed as plain View, so bind checks only that a view with the id exists and
   * not its class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider13;

  @NonNull
  public final LottieAnimationView questionAnimation;

  @NonNull
  public final MaterialTextView questionTitle;

  @NonNull
  public final MaterialCardView quizAnswerCv;

  @NonNull
  public final MaterialCardView quizQuestionParentCv;

  /**
   * Only bind calls this, after all lookups have succeeded, so every field is set once and none is
   * null.
   */
  private FragmentQuizQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton answerFalse, @NonNull MaterialButton answerTrue,
      @NonNull View divider, @NonNull View divider13,
      @NonNull LottieAnimationView questionAnimation, @NonNull MaterialTextView questionTitle,
      @NonNull MaterialCardView quizAnswerCv, @NonNull MaterialCardView quizQuestionParentCv) {
    this.rootView = rootView;
    this.answerFalse = answerFalse;
    this.answerTrue = answerTrue;
    this.divider = divider;
    this.divider13 = divider13;
    this.questionAnimation = questionAnimation;
    this.questionTitle = questionTitle;
    this.quizAnswerCv = quizAnswerCv;
    this.quizQuestionParentCv = quizQuestionParentCv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root; attaching
    // is kept out of inflate by the false and handled below.
    View root = inflater.inflate(R.layout.fragment_quiz_question, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // The checks run in this order and stop at the first null, so if both answerTrue and
    // questionTitle are absent only answerTrue is reported.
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

      id = R.id.divider13;
      View divider13 = ViewBindings.findChildViewById(rootView, id);
      if (divider13 == null) {
        break missingId;
      }

      // The animation view must be a LottieAnimationView; bind checks only that a view with this
      // id exists.
      id = R.id.questionAnimation;
      LottieAnimationView questionAnimation = ViewBindings.findChildViewById(rootView, id);
      if (questionAnimation == null) {
        break missingId;
      }

      id = R.id.questionTitle;
      MaterialTextView questionTitle = ViewBindings.findChildViewById(rootView, id);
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

      // Unlike the other screens' bindings, this one keeps the root only in rootView and has no
      // separate container field, and the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentQuizQuestionBinding((ConstraintLayout) rootView, answerFalse, answerTrue,
          divider, divider13, questionAnimation, questionTitle, quizAnswerCv, quizQuestionParentCv);
    }
    // id still holds the value set just before the failed lookup; for example, if only
    // quizAnswerCv is missing, getResourceName gives a name of the form package:id/quizAnswerCv,
    // which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
