/*
 * Gives typed access to a modal close button layout whose only bound view is its root FrameLayout.
 * bind does no child lookups; it checks the root for null and casts it. inflate builds the layout
 * and optionally adds it to the parent.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Holds the close button of a benefit hub modal: the view that is its root.
 */
public final class ZenvitecFeedFragmentBenefitHubModalCloseButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Private, so instances come only from bind.
   */
  private ZenvitecFeedFragmentBenefitHubModalCloseButtonBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubModalCloseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubModalCloseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_modal_close_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubModalCloseButtonBinding bind(@NonNull View rootView) {
    // This explicit check guards the root, since there are no child lookups; at runtime, a null
    // given despite @NonNull throws a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the view is not a FrameLayout, which is the case when a caller
    // passes a view from another layout.
    return new ZenvitecFeedFragmentBenefitHubModalCloseButtonBinding((FrameLayout) rootView);
  }
}
