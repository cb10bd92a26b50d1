/*
 * Binds one survey list card: the root MaterialCardView, a survey-name text view and a
 * MaterialButton, with the button and text required by ID. Both inflate overloads feed bind, which
 * validates the two children, casts the root and stores all three as final references. The root is
 * reachable both through getRoot() and through mainCv.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.bromleypermanence.R;

/**
 * Generated ViewBinding for the {@code recycler_view_survey_item} layout.
 * All of the layout logic lives in R.layout.recycler_view_survey_item
 */
public final class RecyclerViewSurveyItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Not a separate child: bind sets it to the cast root, so it and getRoot() return the same card.
   */
  @NonNull
  public final MaterialCardView mainCv;

  @NonNull
  public final MaterialTextView surveyName;

  /**
   * Found by ID like the text view; a layout whose takeSurveyBtn is not a MaterialButton fails
   * with ClassCastException.
   */
  @NonNull
  public final MaterialButton takeSurveyBtn;

  private RecyclerViewSurveyItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView mainCv, @NonNull MaterialTextView surveyName,
      @NonNull MaterialButton takeSurveyBtn) {
    this.rootView = rootView;
    this.mainCv = mainCv;
    this.surveyName = surveyName;
    this.takeSurveyBtn = takeSurveyBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewSurveyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewSurveyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The view is added afterwards when attachToParent
    // is true, and addView on a null parent throws.
    View root = inflater.inflate(R.layout.recycler_view_survey_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewSurveyItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by ID.
    int id;
    missingId: {
      // Casting before any id is set is sound because both breaks below follow their own id
      // assignment.
      MaterialCardView mainCv = (MaterialCardView) rootView;

      id = R.id.surveyName;
      MaterialTextView surveyName = ViewBindings.findChildViewById(rootView, id);
      if (surveyName == null) {
        break missingId;
      }

      id = R.id.takeSurveyBtn;
      MaterialButton takeSurveyBtn = ViewBindings.findChildViewById(rootView, id);
      if (takeSurveyBtn == null) {
        break missingId;
      }

      return new RecyclerViewSurveyItemBinding((MaterialCardView) rootView, mainCv, surveyName,
          takeSurveyBtn);
    }
    // For a missing button, id is R.id.takeSurveyBtn and the message carries its package:id/
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
