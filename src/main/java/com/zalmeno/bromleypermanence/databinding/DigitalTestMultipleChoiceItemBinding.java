/*
 * Binds the digital_test_multiple_choice_item layout: a question text, a radio group of four
 * options and an answer card, all inside a card root. inflate creates the tree and calls bind.
 * bind finds each required child by id, treats the root itself as the outer question card, and
 * throws naming the first absent id. The resulting final fields let callers read the question,
 * options and group without their own lookups.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.bromleypermanence.R;

public final class DigitalTestMultipleChoiceItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView digitalTestMultiAnswerCv;

  /**
   * Same object as rootView; bind assigns it from the root cast, not from a child search.
   */
  @NonNull
  public final MaterialCardView digitalTestMultiCv;

  @NonNull
  public final MaterialTextView digitalTestsMultiQuestion;

  @NonNull
  public final RadioButton optionFour;

  @NonNull
  public final RadioButton optionOne;

  @NonNull
  public final RadioButton optionThree;

  @NonNull
  public final RadioButton optionTwo;

  /**
   * Found independently of the four option fields, so the binding does not itself check that the
   * options sit inside this group.
   */
  @NonNull
  public final RadioGroup testRadioGroup;

  private DigitalTestMultipleChoiceItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView digitalTestMultiAnswerCv,
      @NonNull MaterialCardView digitalTestMultiCv,
      @NonNull MaterialTextView digitalTestsMultiQuestion, @NonNull RadioButton optionFour,
      @NonNull RadioButton optionOne, @NonNull RadioButton optionThree,
      @NonNull RadioButton optionTwo, @NonNull RadioGroup testRadioGroup) {
    this.rootView = rootView;
    this.digitalTestMultiAnswerCv = digitalTestMultiAnswerCv;
    this.digitalTestMultiCv = digitalTestMultiCv;
    this.digitalTestsMultiQuestion = digitalTestsMultiQuestion;
    this.optionFour = optionFour;
    this.optionOne = optionOne;
    this.optionThree = optionThree;
    this.optionTwo = optionTwo;
    this.testRadioGroup = testRadioGroup;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalTestMultipleChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalTestMultipleChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params. Attaching happens once, in the
    // addView below, when attachToParent is true.
    View root = inflater.inflate(R.layout.digital_test_multiple_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalTestMultipleChoiceItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then searches. The options are looked up in the order four, one,
    // three, two, so if optionOne and optionTwo are both missing, the error names optionOne.
    missingId: {
      id = R.id.digitalTestMultiAnswerCv;
      MaterialCardView digitalTestMultiAnswerCv = ViewBindings.findChildViewById(rootView, id);
      if (digitalTestMultiAnswerCv == null) {
        break missingId;
      }

      // The outer card comes from casting the root and needs no id, so it can never trigger the
      // missing-view error. A root of another type throws ClassCastException.
      MaterialCardView digitalTestMultiCv = (MaterialCardView) rootView;

      id = R.id.digitalTestsMultiQuestion;
      MaterialTextView digitalTestsMultiQuestion = ViewBindings.findChildViewById(rootView, id);
      if (digitalTestsMultiQuestion == null) {
        break missingId;
      }

      id = R.id.optionFour;
      RadioButton optionFour = ViewBindings.findChildViewById(rootView, id);
      if (optionFour == null) {
        break missingId;
      }

      id = R.id.optionOne;
      RadioButton optionOne = ViewBindings.findChildViewById(rootView, id);
      if (optionOne == null) {
        break missingId;
      }

      id = R.id.optionThree;
      RadioButton optionThree = ViewBindings.findChildViewById(rootView, id);
      if (optionThree == null) {
        break missingId;
      }

      id = R.id.optionTwo;
      RadioButton optionTwo = ViewBindings.findChildViewById(rootView, id);
      if (optionTwo == null) {
        break missingId;
      }

      id = R.id.testRadioGroup;
      RadioGroup testRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (testRadioGroup == null) {
        break missingId;
      }

      return new DigitalTestMultipleChoiceItemBinding((MaterialCardView) rootView,
          digitalTestMultiAnswerCv, digitalTestMultiCv, digitalTestsMultiQuestion, optionFour,
          optionOne, optionThree, optionTwo, testRadioGroup);
    }
    // The resource name, such as package:id/optionThree, is appended to the fixed prefix to form
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
