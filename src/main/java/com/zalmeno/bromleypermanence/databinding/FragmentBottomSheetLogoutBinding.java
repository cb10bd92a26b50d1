/*
 * Holds typed references to every view in the logout bottom-sheet layout, so callers need no id
 * lookups of their own. A caller either inflates the layout through one of the inflate methods or
 * wraps an already inflated tree with bind. Both paths end in bind, which checks every required
 * child before the private constructor stores them. The root view doubles as mainContainer, so
 * those two fields hold the same object. The references are final and are never looked up again,
 * so later changes to the view tree are not reflected here.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.bromleypermanence.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing the
 * concrete type.
 */
public final class FragmentBottomSheetLogoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object as mainContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final MaterialButton exitBtn;

  /**
   * Not found by id: bind casts the root itself into this field.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final MaterialCardView roleCv;

  @NonNull
  public final MaterialTextView tvHeading;

  @NonNull
  public final MaterialTextView tvLogout;

  @NonNull
  public final MaterialTextView tvTerms;

  /**
   * Private so that instances come only from bind, which passes a found, non-null view for every
   * argument.
   */
  private FragmentBottomSheetLogoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull MaterialButton exitBtn,
      @NonNull ConstraintLayout mainContainer, @NonNull MaterialCardView roleCv,
      @NonNull MaterialTextView tvHeading, @NonNull MaterialTextView tvLogout,
      @NonNull MaterialTextView tvTerms) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.exitBtn = exitBtn;
    this.mainContainer = mainContainer;
    this.roleCv = roleCv;
    this.tvHeading = tvHeading;
    this.tvLogout = tvLogout;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not applied
   * and the caller must add the root to a container itself.
   */
  @NonNull
  public static FragmentBottomSheetLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root rather than the
    // parent; the parent is passed only so it can supply layout params.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_logout, parent, false);
    // With attachToParent true the parent must be non-null, because it is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in field order and returns a binding only when all are present; the first
   * absent view stops the search.
   */
  @NonNull
  public static FragmentBottomSheetLogoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.exitBtn;
      MaterialButton exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root of another type fails here with ClassCastException,
      // and only after the first three lookups succeed.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.roleCv;
      MaterialCardView roleCv = ViewBindings.findChildViewById(rootView, id);
      if (roleCv == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      MaterialTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      MaterialTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      MaterialTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no field of the new binding is null.
      return new FragmentBottomSheetLogoutBinding((ConstraintLayout) rootView, divider1, divider2,
          exitBtn, mainContainer, roleCv, tvHeading, tvLogout, tvTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in check order is reported, for example "Missing required view
    // with ID: com.zalmeno.bromleypermanence:id/exitBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
