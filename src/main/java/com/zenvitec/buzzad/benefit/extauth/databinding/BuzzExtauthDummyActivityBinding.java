/*
 * Gives typed access to the root FrameLayout of the dummy activity layout. That layout has no
 * child views, so bind just null-checks the root and casts it, and both inflate overloads funnel
 * into bind.
 */
package com.zenvitec.buzzad.benefit.extauth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.extauth.R;

import androidx.viewbinding.ViewBinding;

public final class BuzzExtauthDummyActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BuzzExtauthDummyActivityBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzExtauthDummyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzExtauthDummyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, and attaching happens below when asked. A null
    // parent therefore works only with attachToParent false.
    View root = inflater.inflate(R.layout.buzz_extauth_dummy_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzExtauthDummyActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a FrameLayout.
    return new BuzzExtauthDummyActivityBinding((FrameLayout) rootView);
  }
}
