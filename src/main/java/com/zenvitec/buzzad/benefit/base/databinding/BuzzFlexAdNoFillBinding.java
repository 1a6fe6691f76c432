/*
 * Wraps the no-fill layout, whose root is a LinearLayout. No child view is looked up, so bind only
 * checks and casts the root.
 */
package com.zenvitec.buzzad.benefit.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.buzzad.benefit.base.R;

/**
 * Binding for buzz_flex_ad_no_fill: the benefit hub view shown when the flex placement has no ad.
 */
public final class BuzzFlexAdNoFillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BuzzFlexAdNoFillBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzFlexAdNoFillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzFlexAdNoFillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false, so parent only supplies layout params; the view is added
    // afterwards only when asked.
    View root = inflater.inflate(R.layout.buzz_flex_ad_no_fill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzFlexAdNoFillBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout throws ClassCastException here.
    return new BuzzFlexAdNoFillBinding((LinearLayout) rootView);
  }
}
