/*
 * Turns the subscription layout into a holder of its list and progress bar. Inflation passes the
 * root to bind, which looks up both children by id and throws a NullPointerException naming the
 * first one missing; the root is kept for getRoot.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmeno.bromleypermanence.R;

public final class FragmentSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView subscriptionRecycler;

  @NonNull
  public final ProgressBar subscriptionsProgress;

  private FragmentSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView subscriptionRecycler,
      @NonNull ProgressBar subscriptionsProgress) {
    this.rootView = rootView;
    this.subscriptionRecycler = subscriptionRecycler;
    this.subscriptionsProgress = subscriptionsProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout parameters, then attaches by hand when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The list is checked before the progress bar, so when both are absent the exception names
      // the list's id.
      id = R.id.subscriptionRecycler;
      RecyclerView subscriptionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRecycler == null) {
        break missingId;
      }

      id = R.id.subscriptionsProgress;
      ProgressBar subscriptionsProgress = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsProgress == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentSubscriptionBinding((ConstraintLayout) rootView, subscriptionRecycler,
          subscriptionsProgress);
    }
    // Looks up the full resource name of the id left by the failed check, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
