/*
 * Wraps the buzz_pop_default_toolbar_menu layout, which exposes only its LinearLayout root:
 * inflate creates it and bind just casts the root, as no child view is looked up.
 */
package com.zenvitec.buzzad.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvitec.buzzad.benefit.pop.R;

public final class BuzzPopDefaultToolbarMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BuzzPopDefaultToolbarMenuBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzPopDefaultToolbarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzPopDefaultToolbarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buzz_pop_default_toolbar_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzPopDefaultToolbarMenuBinding bind(@NonNull View rootView) {
    // With no child lookups, no later call would fail on a null root, so it is rejected here with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new BuzzPopDefaultToolbarMenuBinding((LinearLayout) rootView);
  }
}
