/*
 * Gives typed access to the views of the fragment_bottom_sheet_login layout: two dividers, an exit
 * button, a card and three text views inside a ConstraintLayout root. The inflate overloads
 * produce the view tree and pass its root to bind, which checks seven required children in turn
 * and then calls the private constructor. The root doubles as mainContainer, so getRoot and that
 * field refer to one view. A missing child ends binding with a NullPointerException naming its
 * resource.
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

public final class FragmentBottomSheetLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View members are available on the dividers without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final MaterialButton exitBtn;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final MaterialCardView roleCv;

  @NonNull
  public final MaterialTextView tvHeading;

  @NonNull
  public final MaterialTextView tvLogin;

  @NonNull
  public final MaterialTextView tvTerms;

  private FragmentBottomSheetLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull MaterialButton exitBtn,
      @NonNull ConstraintLayout mainContainer, @NonNull MaterialCardView roleCv,
      @NonNull MaterialTextView tvHeading, @NonNull MaterialTextView tvLogin,
      @NonNull MaterialTextView tvTerms) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.exitBtn = exitBtn;
    this.mainContainer = mainContainer;
    this.roleCv = roleCv;
    this.tvHeading = tvHeading;
    this.tvLogin = tvLogin;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root stays detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The explicit addView keeps the inflated root as the value
    // handed to bind.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetLoginBinding bind(@NonNull View rootView) {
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

      // Taken from the root with a cast rather than a lookup. It sits between exitBtn and roleCv
      // in the sequence, has no null check and does not change id.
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

      id = R.id.tvLogin;
      MaterialTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      MaterialTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The constructor stores each one
      // unchanged as a final field.
      return new FragmentBottomSheetLoginBinding((ConstraintLayout) rootView, divider1, divider2,
          exitBtn, mainContainer, roleCv, tvHeading, tvLogin, tvTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
