/*
 * Gives typed access to the views of the role-selection bottom sheet, which offers two role text
 * views between dividers with an exit button. The inflate overloads create the view tree and hand
 * its root to bind. bind finds each required child by id, stopping at the first one that is
 * absent, and only then calls the private constructor. The root is stored twice, once privately
 * for getRoot and once publicly as mainContainer.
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
 * getRoot exposes the root as a ConstraintLayout, so the layout root must be of that type.
 */
public final class FragmentBottomSheetSelectRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final MaterialButton exitBtn;

  /**
   * Refers to the root view itself, not to a child, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final MaterialCardView roleCv;

  @NonNull
  public final MaterialTextView tvFosterCarer;

  @NonNull
  public final MaterialTextView tvHeading;

  @NonNull
  public final MaterialTextView tvSpecialGuardianShip;

  /**
   * Only bind calls this, and only after every argument was found, so each field is non-null for
   * the life of the binding.
   */
  private FragmentBottomSheetSelectRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull MaterialButton exitBtn,
      @NonNull ConstraintLayout mainContainer, @NonNull MaterialCardView roleCv,
      @NonNull MaterialTextView tvFosterCarer, @NonNull MaterialTextView tvHeading,
      @NonNull MaterialTextView tvSpecialGuardianShip) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.exitBtn = exitBtn;
    this.mainContainer = mainContainer;
    this.roleCv = roleCv;
    this.tvFosterCarer = tvFosterCarer;
    this.tvHeading = tvHeading;
    this.tvSpecialGuardianShip = tvSpecialGuardianShip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means no layout params from a container, and the view is left detached for the
   * caller to place.
   */
  @NonNull
  public static FragmentBottomSheetSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; with true the inflater would return
    // the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_select_role, parent, false);
    // A null parent combined with true fails on the next line, so callers attaching must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout, for example one inflated by a fragment, and
   * needs no inflater.
   */
  @NonNull
  public static FragmentBottomSheetSelectRoleBinding bind(@NonNull View rootView) {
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

      // The root is reused as mainContainer without a lookup; a non-ConstraintLayout root raises
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.roleCv;
      MaterialCardView roleCv = ViewBindings.findChildViewById(rootView, id);
      if (roleCv == null) {
        break missingId;
      }

      id = R.id.tvFosterCarer;
      MaterialTextView tvFosterCarer = ViewBindings.findChildViewById(rootView, id);
      if (tvFosterCarer == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      MaterialTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvSpecialGuardianShip;
      MaterialTextView tvSpecialGuardianShip = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialGuardianShip == null) {
        break missingId;
      }

      // The same root is cast again for the private rootView field, so both fields hold one
      // object.
      return new FragmentBottomSheetSelectRoleBinding((ConstraintLayout) rootView, divider1,
          divider2, exitBtn, mainContainer, roleCv, tvFosterCarer, tvHeading,
          tvSpecialGuardianShip);
    }
    // If roleCv and tvHeading were both absent, only roleCv would be named, because the lookups
    // stop at the first miss and id still holds its value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
