/*
 * Binds the loading fragment layout: a LinearLayout root with an ImageView child of id throbber,
 * exposed as a public field. inflate builds the view tree, attaches it only on request, and passes
 * the root to bind. bind finds the throbber and throws an error naming its id if it is missing.
 */
package com.zenvitec.buzzad.benefit.extauth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.extauth.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuzzExtauthLoadingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView throbber;

  private BuzzExtauthLoadingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView throbber) {
    this.rootView = rootView;
    this.throbber = throbber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzExtauthLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. Without a parent, the inflater creates no layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzExtauthLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buzz_extauth_loading_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzExtauthLoadingFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.throbber;
      // findChildViewById is generic, so a view with this id that is not an ImageView throws
      // ClassCastException at this assignment.
      ImageView throbber = ViewBindings.findChildViewById(rootView, id);
      if (throbber == null) {
        break missingId;
      }

      return new BuzzExtauthLoadingFragmentBinding((LinearLayout) rootView, throbber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
