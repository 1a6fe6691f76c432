/*
 * Inflates or wraps the banner wrapper layout and keeps its root LinearLayout. inflate inflates
 * detached, attaches only on request, then hands the view to bind; getRoot returns that same view.
 */
package com.zenvitec.buzzsdkmediator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvitec.buzzresource.R;

/**
 * Holds buzz_banner_view_wrapper_layout: a LinearLayout with no child views of its own; the banner
 * view is added to it by hand.
 */
public final class BuzzBannerViewWrapperLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BuzzBannerViewWrapperLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzBannerViewWrapperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the layout's own root as the result; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.buzz_banner_view_wrapper_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzBannerViewWrapperLayoutBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout passes this check and fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new BuzzBannerViewWrapperLayoutBinding((LinearLayout) rootView);
  }
}
