/*
 * Turns the swipe prompt dialog layout into a holder of its card, animation and text. Inflation
 * passes the root to bind, which treats the root as the card, looks up the other two views by id
 * and throws a NullPointerException naming the first one missing.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalmeno.bromleypermanence.R;

public final class FragmentSwipePromptDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView frameLayout16;

  @NonNull
  public final LottieAnimationView swipeAnim;

  @NonNull
  public final TextView textView7;

  private FragmentSwipePromptDialogBinding(@NonNull CardView rootView,
      @NonNull CardView frameLayout16, @NonNull LottieAnimationView swipeAnim,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.frameLayout16 = frameLayout16;
    this.swipeAnim = swipeAnim;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipePromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipePromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_swipe_prompt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipePromptDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // frameLayout16 is the root CardView itself, cast before any id is set; no break comes
      // before this, so id is always assigned when the code after the block reads it, and a wrong
      // root type throws ClassCastException.
      CardView frameLayout16 = (CardView) rootView;

      id = R.id.swipeAnim;
      LottieAnimationView swipeAnim = ViewBindings.findChildViewById(rootView, id);
      if (swipeAnim == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // rootView and frameLayout16 end up as the same CardView.
      return new FragmentSwipePromptDialogBinding((CardView) rootView, frameLayout16, swipeAnim,
          textView7);
    }
    // Names the id of the failed lookup; swipeAnim is checked before textView7, so it is reported
    // first when both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
