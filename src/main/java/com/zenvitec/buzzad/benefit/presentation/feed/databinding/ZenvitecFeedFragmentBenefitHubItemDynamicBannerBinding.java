/*
 * Gives typed access to a dynamic banner item whose root is a FrameLayout holding one required
 * BuzzBannerViewWrapper. inflate builds the layout and, if asked, adds it to the parent before
 * binding. bind performs a single lookup and throws a NullPointerException naming the wrapper's id
 * if it is absent.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.buzzad.benefit.presentation.feed.R;
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewWrapper;

/**
 * Holds the dynamic banner item of the benefit hub list.
 */
public final class ZenvitecFeedFragmentBenefitHubItemDynamicBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BuzzBannerViewWrapper buzzBannerViewWrapper;

  private ZenvitecFeedFragmentBenefitHubItemDynamicBannerBinding(@NonNull FrameLayout rootView,
      @NonNull BuzzBannerViewWrapper buzzBannerViewWrapper) {
    this.rootView = rootView;
    this.buzzBannerViewWrapper = buzzBannerViewWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubItemDynamicBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubItemDynamicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching waits for the attachToParent
    // check.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_item_dynamic_banner, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubItemDynamicBannerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      // The wrapper is searched below the root, so a root that is itself the wrapper is not
      // matched.
      id = R.id.buzzBannerViewWrapper;
      BuzzBannerViewWrapper buzzBannerViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buzzBannerViewWrapper == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ZenvitecFeedFragmentBenefitHubItemDynamicBannerBinding((FrameLayout) rootView, buzzBannerViewWrapper);
    }
    // Reached only through the break, with id still equal to R.id.buzzBannerViewWrapper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
