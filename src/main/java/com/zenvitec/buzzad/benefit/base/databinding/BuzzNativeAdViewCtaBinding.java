/*
 * Binds the CTA layout. bind looks up its background view and reward text under a FrameLayout root
 * and returns them together, or throws naming the first one missing. inflate inflates the layout
 * and hands its root to bind.
 */
package com.zenvitec.buzzad.benefit.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.buzzad.benefit.base.R;

/**
 * Holds the default CTA view: its background and the reward/label text.
 */
public final class BuzzNativeAdViewCtaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView rewardTextView;

  private BuzzNativeAdViewCtaBinding(@NonNull FrameLayout rootView,
      @NonNull View backgroundView,
      @NonNull TextView rewardTextView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.rewardTextView = rewardTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzNativeAdViewCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzNativeAdViewCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is added to it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.buzz_native_ad_view_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzNativeAdViewCtaBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.rewardTextView;
      TextView rewardTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardTextView == null) {
        break missingId;
      }

      // Both views were found; casting a root that is not a FrameLayout throws ClassCastException.
      return new BuzzNativeAdViewCtaBinding((FrameLayout) rootView, backgroundView, rewardTextView);
    }
    // For example, a layout that has backgroundView but lacks rewardTextView breaks at the second
    // check, and the message ends with the full resource name of rewardTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
