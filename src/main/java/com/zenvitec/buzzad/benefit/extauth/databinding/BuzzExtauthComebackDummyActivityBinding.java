/*
 * Wraps the root FrameLayout of the comeback dummy activity layout so callers get it with its
 * exact type. The layout exposes no child views, so binding needs no id lookups. Either inflate
 * overload ends in bind, which only null-checks the root and casts it.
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

public final class BuzzExtauthComebackDummyActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BuzzExtauthComebackDummyActivityBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzExtauthComebackDummyActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzExtauthComebackDummyActivityBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.buzz_extauth_comeback_dummy_activity, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because inflation itself never attaches and
      // this addView is the only attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzExtauthComebackDummyActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BuzzExtauthComebackDummyActivityBinding((FrameLayout) rootView);
  }
}
