/*
 * Gives typed access to a more-point view whose only bound view is its root LinearLayout. Only the
 * three-argument inflate exists, so every caller must pick a parent and an attach flag. bind
 * checks the root for null, then casts it.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Holds the benefit hub's more-point view: the vertical LinearLayout that is its root.
 */
public final class ZenvitecFeedFragmentBenefitHubMorePointViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ZenvitecFeedFragmentBenefitHubMorePointViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is used for layout params only; it is added to only when attachToParent is true,
   * and then it must be non-null.
   */
  @NonNull
  public static ZenvitecFeedFragmentBenefitHubMorePointViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_more_point_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubMorePointViewBinding bind(@NonNull View rootView) {
    // Stands in for child lookups, which this layout lacks; a null root fails here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout throws ClassCastException.
    return new ZenvitecFeedFragmentBenefitHubMorePointViewBinding((LinearLayout) rootView);
  }
}
