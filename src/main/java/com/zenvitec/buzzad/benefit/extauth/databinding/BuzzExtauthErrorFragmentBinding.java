/*
 * Binds the error fragment layout: a LinearLayout root holding a ZenvitecButton with id
 * retryButton, exposed as a public field for callers to wire up. The inflate overloads inflate the
 * layout, optionally add it to a parent, and hand the root to bind. bind looks up the button and
 * fails at once if it is absent.
 */
package com.zenvitec.buzzad.benefit.extauth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.extauth.ZenvitecButton;
import com.zenvitec.buzzad.benefit.extauth.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuzzExtauthErrorFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZenvitecButton retryButton;

  private BuzzExtauthErrorFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ZenvitecButton retryButton) {
    this.rootView = rootView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzExtauthErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-based layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzExtauthErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buzz_extauth_error_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzExtauthErrorFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.retryButton;
      // The search runs through rootView's descendants, not rootView itself. A view with this id
      // but another type fails the generic cast with ClassCastException.
      ZenvitecButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new BuzzExtauthErrorFragmentBinding((LinearLayout) rootView, retryButton);
    }
    // The message carries the full resource name of the id, for example one ending in
    // id/retryButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
