/*
 * Wraps the views of the recycler_view_digital_tests_results layout, a card with a title, a date
 * and a score shown in its own inner card, in one object with a field per view. inflate builds the
 * layout and passes its root to bind, which looks up each child by id and throws naming the first
 * missing one. The outer card root is stored both as rootView and as mainCv.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.bromleypermanence.R;

public final class RecyclerViewDigitalTestsResultsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same card as mainCv after bind.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialCardView mainCv;

  @NonNull
  public final MaterialTextView score;

  /**
   * The inner card around score, found by id, as distinct from the outer mainCv.
   */
  @NonNull
  public final MaterialCardView scoreCv;

  @NonNull
  public final MaterialTextView title;

  private RecyclerViewDigitalTestsResultsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView date, @NonNull MaterialCardView mainCv,
      @NonNull MaterialTextView score, @NonNull MaterialCardView scoreCv,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.date = date;
    this.mainCv = mainCv;
    this.score = score;
    this.scoreCv = scoreCv;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewDigitalTestsResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewDigitalTestsResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; the addView below attaches the root and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_view_digital_tests_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewDigitalTestsResultsBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block to the throw; only a complete set reaches
    // the return.
    missingId: {
      id = R.id.date;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The root card itself, cast rather than looked up; a root of any other type throws
      // ClassCastException.
      MaterialCardView mainCv = (MaterialCardView) rootView;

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

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RecyclerViewDigitalTestsResultsBinding((MaterialCardView) rootView, date, mainCv,
          score, scoreCv, title);
    }
    // Example: if date resolves but score does not, id equals R.id.score and the message carries
    // its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
