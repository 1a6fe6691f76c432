/*
 * Gives typed access to the lucky box interstitial. Its root FrameLayout holds a background view,
 * a close button layout, an ad item layout and a banner wrapper. bind finds each child by id. The
 * close button and ad item are included layouts, so each found view is wrapped by its own binding
 * class's bind. Any child that is missing ends binding with a NullPointerException naming its id.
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
 * Holds the lucky box interstitial of the benefit hub: its ad item and the bottom banner.
 */
public final class ZenvitecFeedFragmentBenefitHubLuckyBoxInterstitialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, because bind casts nothing for the background.
   */
  @NonNull
  public final View background;

  /**
   * A nested binding built from the view found at R.id.closeButton.
   */
  @NonNull
  public final ZenvitecFeedFragmentBenefitHubModalCloseButtonBinding closeButton;

  /**
   * A nested binding built from the view found at R.id.adLayout.
   */
  @NonNull
  public final ZenvitecFeedFragmentBenefitHubItemAdBinding adLayout;

  @NonNull
  public final BuzzBannerViewWrapper buzzBannerViewWrapper;

  private ZenvitecFeedFragmentBenefitHubLuckyBoxInterstitialBinding(@NonNull FrameLayout rootView,
      @NonNull View background,
      @NonNull ZenvitecFeedFragmentBenefitHubModalCloseButtonBinding closeButton,
      @NonNull ZenvitecFeedFragmentBenefitHubItemAdBinding adLayout,
      @NonNull BuzzBannerViewWrapper buzzBannerViewWrapper) {
    this.rootView = rootView;
    this.background = background;
    this.closeButton = closeButton;
    this.adLayout = adLayout;
    this.buzzBannerViewWrapper = buzzBannerViewWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubLuckyBoxInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubLuckyBoxInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_lucky_box_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubLuckyBoxInterstitialBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      // A missing background is reported first, before the nested layouts are looked at.
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.closeButton;
      // Held as a plain View until it has passed the null check and can be wrapped.
      View closeButton_ = ViewBindings.findChildViewById(rootView, id);
      if (closeButton_ == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so this bind never receives a null root.
      ZenvitecFeedFragmentBenefitHubModalCloseButtonBinding closeButton = ZenvitecFeedFragmentBenefitHubModalCloseButtonBinding.bind(closeButton_);

      id = R.id.adLayout;
      View adLayout_ = ViewBindings.findChildViewById(rootView, id);
      if (adLayout_ == null) {
        break missingId;
      }
      // Built before the banner is searched, so the ad item is already wrapped when a missing
      // banner throws.
      ZenvitecFeedFragmentBenefitHubItemAdBinding adLayout = ZenvitecFeedFragmentBenefitHubItemAdBinding.bind(adLayout_);

      id = R.id.buzzBannerViewWrapper;
      BuzzBannerViewWrapper buzzBannerViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buzzBannerViewWrapper == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ZenvitecFeedFragmentBenefitHubLuckyBoxInterstitialBinding((FrameLayout) rootView, background, closeButton, adLayout, buzzBannerViewWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
