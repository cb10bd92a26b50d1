/*
 * Binds the contact-us layout, a ConstraintLayout holding a back button, a WebView and a MapView
 * inside a card, to typed final fields. inflate inflates R.layout.fragment_contact_us and defers
 * to bind. bind checks the four child ids in a fixed order and throws a NullPointerException
 * naming the first absent one before any instance is built; the root itself serves as
 * mainContainer.
 */
package com.zalmeno.bromleypermanence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalmeno.bromleypermanence.R;

public final class FragmentContactUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton contactUsBackBtn;

  @NonNull
  public final WebView contactUsWebView;

  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * The MapView is only referenced here; nothing in this class calls its lifecycle methods such as
   * onCreate.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final MaterialCardView mapContainer;

  private FragmentContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton contactUsBackBtn, @NonNull WebView contactUsWebView,
      @NonNull ConstraintLayout mainContainer, @NonNull MapView map,
      @NonNull MaterialCardView mapContainer) {
    this.rootView = rootView;
    this.contactUsBackBtn = contactUsBackBtn;
    this.contactUsWebView = contactUsWebView;
    this.mainContainer = mainContainer;
    this.map = map;
    this.mapContainer = mapContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; when asked, attaching is the explicit addView below, and a
    // true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is set before each lookup so that, after a break, it names the view that was not found.
    missingId: {
      id = R.id.contactUsBackBtn;
      FloatingActionButton contactUsBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactUsBackBtn == null) {
        break missingId;
      }

      id = R.id.contactUsWebView;
      WebView contactUsWebView = ViewBindings.findChildViewById(rootView, id);
      if (contactUsWebView == null) {
        break missingId;
      }

      // mainContainer is the root view itself and needs no lookup; a root that is not a
      // ConstraintLayout fails this cast.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      MaterialCardView mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded, so every field is non-null.
      return new FragmentContactUsBinding((ConstraintLayout) rootView, contactUsBackBtn,
          contactUsWebView, mainContainer, map, mapContainer);
    }
    // Only reached through a break; converts the last assigned id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
