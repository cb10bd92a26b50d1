/*
 * Binds the digital_test_single_choice_question layout: a card root holding a question text, an
 * answer card, and a button container with true and false buttons. inflate builds the tree and
 * calls bind, which finds each child by id and treats the root as the question card. Only then is
 * the binding constructed; any absent child stops it with an exception naming that id.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.bromleypermanence.R;

public final class DigitalTestSingleChoiceQuestionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Looked up separately from btnFalse and btnTrue. bind requires all three but does not check
   * that the buttons are inside this container.
   */
  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final MaterialButton btnFalse;

  @NonNull
  public final MaterialButton btnTrue;

  @NonNull
  public final MaterialCardView digitalTestSingleSelectionAnswerCv;

  /**
   * Identical to rootView, assigned from the root cast in bind.
   */
  @NonNull
  public final MaterialCardView digitalTestSingleSelectionCv;

  @NonNull
  public final MaterialTextView digitalTestSingleSelectionQuestion;

  private DigitalTestSingleChoiceQuestionBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout btnContainer, @NonNull MaterialButton btnFalse,
      @NonNull MaterialButton btnTrue, @NonNull MaterialCardView digitalTestSingleSelectionAnswerCv,
      @NonNull MaterialCardView digitalTestSingleSelectionCv,
      @NonNull MaterialTextView digitalTestSingleSelectionQuestion) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.btnFalse = btnFalse;
    this.btnTrue = btnTrue;
    this.digitalTestSingleSelectionAnswerCv = digitalTestSingleSelectionAnswerCv;
    this.digitalTestSingleSelectionCv = digitalTestSingleSelectionCv;
    this.digitalTestSingleSelectionQuestion = digitalTestSingleSelectionQuestion;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalTestSingleChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalTestSingleChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding below means the parent is used only for layout
    // params, unless attachToParent asks for the addView.
    View root = inflater.inflate(R.layout.digital_test_single_choice_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalTestSingleChoiceQuestionBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is btnContainer, btnFalse, btnTrue, answer card, then question. Because id
    // is set before every search, a layout missing both btnTrue and the question text reports
    // btnTrue.
    missingId: {
      id = R.id.btnContainer;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btnFalse;
      MaterialButton btnFalse = ViewBindings.findChildViewById(rootView, id);
      if (btnFalse == null) {
        break missingId;
      }

      id = R.id.btnTrue;
      MaterialButton btnTrue = ViewBindings.findChildViewById(rootView, id);
      if (btnTrue == null) {
        break missingId;
      }

      id = R.id.digitalTestSingleSelectionAnswerCv;
      MaterialCardView digitalTestSingleSelectionAnswerCv =
          ViewBindings.findChildViewById(rootView, id);
      if (digitalTestSingleSelectionAnswerCv == null) {
        break missingId;
      }

      // The root is cast only after four lookups succeed. A wrong root type therefore throws
      // ClassCastException, while a missing question text throws NullPointerException.
      MaterialCardView digitalTestSingleSelectionCv = (MaterialCardView) rootView;

      id = R.id.digitalTestSingleSelectionQuestion;
      MaterialTextView digitalTestSingleSelectionQuestion =
          ViewBindings.findChildViewById(rootView, id);
      if (digitalTestSingleSelectionQuestion == null) {
        break missingId;
      }

      return new DigitalTestSingleChoiceQuestionBinding((MaterialCardView) rootView, btnContainer,
          btnFalse, btnTrue, digitalTestSingleSelectionAnswerCv, digitalTestSingleSelectionCv,
          digitalTestSingleSelectionQuestion);
    }
    // For a missing question text, id still equals R.id.digitalTestSingleSelectionQuestion, so the
    // message ends with package:id/digitalTestSingleSelectionQuestion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
