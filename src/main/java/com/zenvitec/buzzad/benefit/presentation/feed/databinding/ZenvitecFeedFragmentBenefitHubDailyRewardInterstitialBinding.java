/*
 * Binds the daily reward interstitial layout. inflate turns the layout resource into a view tree
 * and hands its root to bind. bind looks up each required child by id and wraps them in one
 * immutable holder. The views with ids adLayout and closeButton are found as plain views and then
 * wrapped in their own nested binding objects, so callers reach their inner views through those
 * fields. bind stops with a NullPointerException naming the first absent id, and getRoot returns
 * the same ConstraintLayout that background holds.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.presentation.feed.R;
import com.zenvitec.buzzbanner.BuzzBannerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenvitecFeedFragmentBenefitHubDailyRewardInterstitialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view with id adLayout; that view's inner views are reached
   * through this object.
   */
  @NonNull
  public final ZenvitecFeedFragmentBenefitHubItemAdBinding adLayout;

  /**
   * Same object as rootView: bind takes it from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final BuzzBannerView buzzBannerView;

  @NonNull
  public final ZenvitecFeedFragmentBenefitHubModalCloseButtonBinding closeButton;

  private ZenvitecFeedFragmentBenefitHubDailyRewardInterstitialBinding(
      @NonNull ConstraintLayout rootView, @NonNull ZenvitecFeedFragmentBenefitHubItemAdBinding adLayout,
      @NonNull ConstraintLayout background, @NonNull BuzzBannerView buzzBannerView,
      @NonNull ZenvitecFeedFragmentBenefitHubModalCloseButtonBinding closeButton) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.background = background;
    this.buzzBannerView = buzzBannerView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubDailyRewardInterstitialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubDailyRewardInterstitialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the root's layout params;
    // attaching is then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_daily_reward_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubDailyRewardInterstitialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adLayout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      ZenvitecFeedFragmentBenefitHubItemAdBinding binding_adLayout = ZenvitecFeedFragmentBenefitHubItemAdBinding.bind(adLayout);

      // Needs rootView to be a ConstraintLayout, or this cast throws ClassCastException before
      // buzzBannerView is looked up.
      ConstraintLayout background = (ConstraintLayout) rootView;

      id = R.id.buzzBannerView;
      BuzzBannerView buzzBannerView = ViewBindings.findChildViewById(rootView, id);
      if (buzzBannerView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      ZenvitecFeedFragmentBenefitHubModalCloseButtonBinding binding_closeButton = ZenvitecFeedFragmentBenefitHubModalCloseButtonBinding.bind(closeButton);

      return new ZenvitecFeedFragmentBenefitHubDailyRewardInterstitialBinding((ConstraintLayout) rootView,
          binding_adLayout, background, buzzBannerView, binding_closeButton);
    }
    // Example: if adLayout and buzzBannerView are found but closeButton is not, id still holds
    // R.id.closeButton here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
