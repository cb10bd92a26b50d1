/*
 * Wraps the quiz screen's view tree in one object that exposes its app bar, collapsing toolbar,
 * page indicator, title card and text, a ViewPager2, a floating action button, and two nested
 * bindings for included toolbar layouts. The inflate overloads build the tree from
 * R.layout.fragment_quiz and pass it to bind, which can also be used on a root that is already
 * inflated. bind looks up each child by id in a fixed order, turns the two included views into a
 * ToolbarHeadingBinding and a ToolbarBinding, and only then calls the private constructor. If any
 * required child is absent, no object is made and a NullPointerException names the first missing
 * id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.bromleypermanence.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class FragmentQuizBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind also stores this same object in
   * mainContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final WormDotsIndicator dotsIndicator;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final MaterialTextView quizTestTitle;

  @NonNull
  public final MaterialCardView quizTitleCv;

  @NonNull
  public final ViewPager2 quizViewPager;

  @NonNull
  public final FloatingActionButton refreshQustions;

  /**
   * A nested binding, not a view: bind builds it from the child found under R.id.toolbarHeading.
   */
  @NonNull
  public final ToolbarHeadingBinding toolbarHeading;

  /**
   * Also a nested binding, built from the child found under R.id.toolbarLayout.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private FragmentQuizBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull WormDotsIndicator dotsIndicator, @NonNull ConstraintLayout mainContainer,
      @NonNull MaterialTextView quizTestTitle, @NonNull MaterialCardView quizTitleCv,
      @NonNull ViewPager2 quizViewPager, @NonNull FloatingActionButton refreshQustions,
      @NonNull ToolbarHeadingBinding toolbarHeading, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.dotsIndicator = dotsIndicator;
    this.mainContainer = mainContainer;
    this.quizTestTitle = quizTestTitle;
    this.quizTitleCv = quizTitleCv;
    this.quizViewPager = quizViewPager;
    this.refreshQustions = refreshQustions;
    this.toolbarHeading = toolbarHeading;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attaching is kept out of inflate
    // by the false and done in the next step when asked.
    View root = inflater.inflate(R.layout.fragment_quiz, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // The checks run in this order and stop at the first null, so with several views absent only
    // the earliest one here is reported.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The id is dots_indicator with an underscore while the field is dotsIndicator; a renamed
      // layout id must be changed here as well.
      id = R.id.dots_indicator;
      WormDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      // The root is used as given rather than found by id, and the cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.quizTestTitle;
      MaterialTextView quizTestTitle = ViewBindings.findChildViewById(rootView, id);
      if (quizTestTitle == null) {
        break missingId;
      }

      id = R.id.quizTitleCv;
      MaterialCardView quizTitleCv = ViewBindings.findChildViewById(rootView, id);
      if (quizTitleCv == null) {
        break missingId;
      }

      id = R.id.quizViewPager;
      ViewPager2 quizViewPager = ViewBindings.findChildViewById(rootView, id);
      if (quizViewPager == null) {
        break missingId;
      }

      id = R.id.refreshQustions;
      FloatingActionButton refreshQustions = ViewBindings.findChildViewById(rootView, id);
      if (refreshQustions == null) {
        break missingId;
      }

      id = R.id.toolbarHeading;
      View toolbarHeading = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeading == null) {
        break missingId;
      }
      // The included view is bound through ToolbarHeadingBinding.bind, so its inner views are
      // resolved by that class, not here.
      ToolbarHeadingBinding binding_toolbarHeading = ToolbarHeadingBinding.bind(toolbarHeading);

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Built only after the toolbarHeading binding exists, so both nested bindings are in place
      // before the constructor runs.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new FragmentQuizBinding((ConstraintLayout) rootView, appBar, collapsingToolbar,
          dotsIndicator, mainContainer, quizTestTitle, quizTitleCv, quizViewPager,
          refreshQustions, binding_toolbarHeading, binding_toolbarLayout);
    }
    // id keeps the value set before the failed lookup; if only quizViewPager is missing, the
    // message ends with a resource name of the form package:id/quizViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
