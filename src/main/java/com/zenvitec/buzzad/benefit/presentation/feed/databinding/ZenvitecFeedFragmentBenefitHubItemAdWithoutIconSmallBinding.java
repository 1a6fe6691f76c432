/*
 * Gives typed access to the views of a small ad item without an icon. inflate builds the layout
 * and hands the root to bind. bind looks up each required child by id, in a fixed order, and
 * builds the binding only when every one is found. The root must be a NativeAdView and is stored
 * twice, as rootView and as nativeAdView, so both return the same object. The first child that is
 * not found stops the lookups and throws a NullPointerException naming that child's resource.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.buzzad.benefit.presentation.feed.R;
import com.zenvitec.buzzad.benefit.presentation.media.DefaultCtaViewWithoutIconSmall;
import com.zenvitec.buzzad.benefit.presentation.media.MediaView;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView;

/**
 * Holds a small benefit hub ad item without an icon: the native ad view (the root) with its media, texts, the small CTA, and the shopping price layouts.
 */
public final class ZenvitecFeedFragmentBenefitHubItemAdWithoutIconSmallBinding implements ViewBinding {
  /**
   * Same object as nativeAdView, because bind passes the cast root for both; getRoot exposes it.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final MediaView adMediaView;

  @NonNull
  public final LinearLayout clickableArea;

  @NonNull
  public final TextView adTitleText;

  @NonNull
  public final TextView adDescriptionText;

  @NonNull
  public final DefaultCtaViewWithoutIconSmall ctaView;

  @NonNull
  public final LinearLayout excpsLayout;

  @NonNull
  public final LinearLayout cpsLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView discountPercentageText;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private ZenvitecFeedFragmentBenefitHubItemAdWithoutIconSmallBinding(@NonNull NativeAdView rootView,
      @NonNull NativeAdView nativeAdView,
      @NonNull MediaView adMediaView,
      @NonNull LinearLayout clickableArea,
      @NonNull TextView adTitleText,
      @NonNull TextView adDescriptionText,
      @NonNull DefaultCtaViewWithoutIconSmall ctaView,
      @NonNull LinearLayout excpsLayout,
      @NonNull LinearLayout cpsLayout,
      @NonNull TextView priceText,
      @NonNull TextView originalPriceText,
      @NonNull TextView discountPercentageText) {
    this.rootView = rootView;
    this.nativeAdView = nativeAdView;
    this.adMediaView = adMediaView;
    this.clickableArea = clickableArea;
    this.adTitleText = adTitleText;
    this.adDescriptionText = adDescriptionText;
    this.ctaView = ctaView;
    this.excpsLayout = excpsLayout;
    this.cpsLayout = cpsLayout;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.discountPercentageText = discountPercentageText;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubItemAdWithoutIconSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubItemAdWithoutIconSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can shape the root's layout params, but attachToRoot is false so
    // that adding the root is left to attachToParent.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_item_ad_without_icon_small, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing, the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubItemAdWithoutIconSmallBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported after the block.
    int id;
    // break missingId skips the return and reaches the throw with id still set to the failed
    // lookup. For example, if the title is absent, id is R.id.adTitleText, only that name is
    // reported, and the later views are never looked up.
    missingId: {
      // No lookup is needed because the root itself is the ad view; a root of another type throws
      // ClassCastException here.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.adMediaView;
      // findChildViewById searches below rootView and returns null when no view has the id, which
      // is what leads to the break.
      MediaView adMediaView = ViewBindings.findChildViewById(rootView, id);
      if (adMediaView == null) {
        break missingId;
      }

      id = R.id.clickableArea;
      LinearLayout clickableArea = ViewBindings.findChildViewById(rootView, id);
      if (clickableArea == null) {
        break missingId;
      }

      id = R.id.adTitleText;
      TextView adTitleText = ViewBindings.findChildViewById(rootView, id);
      if (adTitleText == null) {
        break missingId;
      }

      id = R.id.adDescriptionText;
      TextView adDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (adDescriptionText == null) {
        break missingId;
      }

      id = R.id.ctaView;
      DefaultCtaViewWithoutIconSmall ctaView = ViewBindings.findChildViewById(rootView, id);
      if (ctaView == null) {
        break missingId;
      }

      id = R.id.excpsLayout;
      LinearLayout excpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (excpsLayout == null) {
        break missingId;
      }

      id = R.id.cpsLayout;
      LinearLayout cpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cpsLayout == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.originalPriceText;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.discountPercentageText;
      TextView discountPercentageText = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentageText == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; it is the same object as nativeAdView.
      return new ZenvitecFeedFragmentBenefitHubItemAdWithoutIconSmallBinding((NativeAdView) rootView, nativeAdView, adMediaView, clickableArea, adTitleText, adDescriptionText, ctaView, excpsLayout, cpsLayout, priceText, originalPriceText, discountPercentageText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
