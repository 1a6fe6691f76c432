/*
 * Gives typed access to nineteen views of the daily reward interstitial layout: the native ad
 * parts (title, description, icon, media, ticker, CTA), a banner view, price and discount texts,
 * and the close and inquiry buttons. inflate builds the view tree and hands it to bind. bind
 * fetches each required child in a fixed order, stops at the first absent one and throws with that
 * id's resource name. The constructor only stores what bind found, so every field is non-null once
 * an instance exists.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.presentation.feed.R;
import com.zenvitec.buzzad.benefit.presentation.media.DefaultCtaView;
import com.zenvitec.buzzad.benefit.presentation.media.MediaView;
import com.zenvitec.buzzad.benefit.presentation.media.TickerView;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView;
import com.zenvitec.buzzbanner.BuzzBannerView;

/**
 * Instances come only from bind, since the constructor is private; getRoot and background return
 * the same ConstraintLayout.
 */
public final class ZenvitecFeedActivityFeedDailyRewardInterstitialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultCtaView adCtaView;

  @NonNull
  public final TextView adDescriptionText;

  @NonNull
  public final ImageView adIconImage;

  @NonNull
  public final MediaView adMediaView;

  @NonNull
  public final TickerView adTickerView;

  @NonNull
  public final TextView adTitleText;

  /**
   * This is the root view itself, not a separate child: bind fills it by casting rootView, so
   * changing background's padding or color changes the root.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final BuzzBannerView buzzBannerView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView comparePriceButton;

  @NonNull
  public final ConstraintLayout cpsLayout;

  @NonNull
  public final TextView discountPercentageText;

  @NonNull
  public final TextView discountedPriceText;

  @NonNull
  public final AppCompatImageView interstitialAdInquiryButton;

  @NonNull
  public final LinearLayout linkViewContainer;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final LinearLayout priceLayout;

  /**
   * Stores the views in the order bind passes them. The argument list is positional, so adding a
   * view means changing this signature and the call in bind together.
   */
  private ZenvitecFeedActivityFeedDailyRewardInterstitialBinding(
      @NonNull ConstraintLayout rootView, @NonNull DefaultCtaView adCtaView,
      @NonNull TextView adDescriptionText, @NonNull ImageView adIconImage,
      @NonNull MediaView adMediaView, @NonNull TickerView adTickerView,
      @NonNull TextView adTitleText, @NonNull ConstraintLayout background,
      @NonNull BuzzBannerView buzzBannerView, @NonNull CardView cardView,
      @NonNull ImageView closeButton, @NonNull TextView comparePriceButton,
      @NonNull ConstraintLayout cpsLayout, @NonNull TextView discountPercentageText,
      @NonNull TextView discountedPriceText,
      @NonNull AppCompatImageView interstitialAdInquiryButton,
      @NonNull LinearLayout linkViewContainer, @NonNull NativeAdView nativeAdView,
      @NonNull TextView originalPriceText, @NonNull LinearLayout priceLayout) {
    this.rootView = rootView;
    this.adCtaView = adCtaView;
    this.adDescriptionText = adDescriptionText;
    this.adIconImage = adIconImage;
    this.adMediaView = adMediaView;
    this.adTickerView = adTickerView;
    this.adTitleText = adTitleText;
    this.background = background;
    this.buzzBannerView = buzzBannerView;
    this.cardView = cardView;
    this.closeButton = closeButton;
    this.comparePriceButton = comparePriceButton;
    this.cpsLayout = cpsLayout;
    this.discountPercentageText = discountPercentageText;
    this.discountedPriceText = discountedPriceText;
    this.interstitialAdInquiryButton = interstitialAdInquiryButton;
    this.linkViewContainer = linkViewContainer;
    this.nativeAdView = nativeAdView;
    this.originalPriceText = originalPriceText;
    this.priceLayout = priceLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedActivityFeedDailyRewardInterstitialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedActivityFeedDailyRewardInterstitialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; attaching happens in the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zenvitec_feed_activity_feed_daily_reward_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedActivityFeedDailyRewardInterstitialBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported after the block.
    int id;
    // Each lookup searches only the descendants of rootView. Because the result is assigned to a
    // typed local, a view of another type under a matching id, such as a TextView under
    // R.id.adCtaView, throws ClassCastException instead of taking the break.
    missingId: {
      // Lookups run in field order. If both adCtaView and priceLayout are absent, the exception
      // names adCtaView and the later ids are never checked.
      id = R.id.adCtaView;
      DefaultCtaView adCtaView = ViewBindings.findChildViewById(rootView, id);
      if (adCtaView == null) {
        break missingId;
      }

      id = R.id.adDescriptionText;
      TextView adDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (adDescriptionText == null) {
        break missingId;
      }

      id = R.id.adIconImage;
      ImageView adIconImage = ViewBindings.findChildViewById(rootView, id);
      if (adIconImage == null) {
        break missingId;
      }

      id = R.id.adMediaView;
      MediaView adMediaView = ViewBindings.findChildViewById(rootView, id);
      if (adMediaView == null) {
        break missingId;
      }

      id = R.id.adTickerView;
      TickerView adTickerView = ViewBindings.findChildViewById(rootView, id);
      if (adTickerView == null) {
        break missingId;
      }

      id = R.id.adTitleText;
      TextView adTitleText = ViewBindings.findChildViewById(rootView, id);
      if (adTitleText == null) {
        break missingId;
      }

      // background is taken by cast rather than by id because findChildViewById does not match
      // rootView itself. A root that is not a ConstraintLayout throws ClassCastException here,
      // before buzzBannerView and the later lookups run, so a missing later child is then never
      // reported.
      ConstraintLayout background = (ConstraintLayout) rootView;

      id = R.id.buzzBannerView;
      BuzzBannerView buzzBannerView = ViewBindings.findChildViewById(rootView, id);
      if (buzzBannerView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.comparePriceButton;
      TextView comparePriceButton = ViewBindings.findChildViewById(rootView, id);
      if (comparePriceButton == null) {
        break missingId;
      }

      id = R.id.cpsLayout;
      ConstraintLayout cpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cpsLayout == null) {
        break missingId;
      }

      id = R.id.discountPercentageText;
      TextView discountPercentageText = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentageText == null) {
        break missingId;
      }

      id = R.id.discountedPriceText;
      TextView discountedPriceText = ViewBindings.findChildViewById(rootView, id);
      if (discountedPriceText == null) {
        break missingId;
      }

      id = R.id.interstitialAdInquiryButton;
      AppCompatImageView interstitialAdInquiryButton = ViewBindings.findChildViewById(rootView, id);
      if (interstitialAdInquiryButton == null) {
        break missingId;
      }

      id = R.id.linkViewContainer;
      LinearLayout linkViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkViewContainer == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.originalPriceText;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; it has already passed the same cast for
      // background, so both fields hold one object.
      return new ZenvitecFeedActivityFeedDailyRewardInterstitialBinding((ConstraintLayout) rootView, adCtaView,
          adDescriptionText, adIconImage, adMediaView, adTickerView, adTitleText, background,
          buzzBannerView, cardView, closeButton, comparePriceButton, cpsLayout,
          discountPercentageText, discountedPriceText, interstitialAdInquiryButton,
          linkViewContainer, nativeAdView, originalPriceText, priceLayout);
    }
    // Reached only through a break, so id holds the first failing lookup. For example, it is
    // R.id.cardView when everything before it was found, and getResourceName turns that into a
    // package:id/cardView style name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
