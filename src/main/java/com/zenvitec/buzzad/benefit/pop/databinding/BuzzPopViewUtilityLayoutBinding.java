/*
 * Binds the buzz_pop_view_utility_layout layout, whose LinearLayout root has no children bound by
 * ID. Both inflate overloads pass the inflated root to bind, which only checks it for null and
 * casts it.
 */
package com.zenvitec.buzzad.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.pop.R;

import androidx.viewbinding.ViewBinding;

public final class BuzzPopViewUtilityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BuzzPopViewUtilityLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzPopViewUtilityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzPopViewUtilityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached, so the returned view is the
    // LinearLayout root.
    View root = inflater.inflate(R.layout.buzz_pop_view_utility_layout, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzPopViewUtilityLayoutBinding bind(@NonNull View rootView) {
    // No child lookups exist, so a null root is the only input rejected before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new BuzzPopViewUtilityLayoutBinding((LinearLayout) rootView);
  }
}
