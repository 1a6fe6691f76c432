/*
 * Binds the zenvitec_feed_view_feed_sdk_ad layout: a NativeAdView root and eight child views,
 * among them the call-to-action, the media view and its placeholder. Inflating hands the tree to
 * bind, which resolves the IDs one after another and casts the root partway through. bind throws a
 * NullPointerException naming the first absent ID. The private constructor keeps bind as the only
 * way to build an instance, so all ten fields are set together.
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

import com.zenvitec.buzzad.benefit.presentation.feed.R;
import com.zenvitec.buzzad.benefit.presentation.media.DefaultCtaView;
import com.zenvitec.buzzad.benefit.presentation.media.MediaView;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the zenvitec_feed_view_feed_sdk_ad layout under a NativeAdView root, which is
 * also exposed as nativeAdContainerView. All fields are non-null after bind.
 */
public final class ZenvitecFeedViewFeedSdkAdBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final DefaultCtaView ctaView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final ImageView mediaViewPlaceHolder;

  /**
   * Same object as rootView under a second name; it needs no lookup and cannot be reported
   * missing.
   */
  @NonNull
  public final NativeAdView nativeAdContainerView;

  @NonNull
  public final LinearLayout sponsoredLayout;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final LinearLayout titleLayout;

  private ZenvitecFeedViewFeedSdkAdBinding(@NonNull NativeAdView rootView,
      @NonNull DefaultCtaView ctaView, @NonNull ImageView imageIcon, @NonNull MediaView mediaView,
      @NonNull ImageView mediaViewPlaceHolder, @NonNull NativeAdView nativeAdContainerView,
      @NonNull LinearLayout sponsoredLayout, @NonNull TextView textDescription,
      @NonNull TextView textTitle, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.ctaView = ctaView;
    this.imageIcon = imageIcon;
    this.mediaView = mediaView;
    this.mediaViewPlaceHolder = mediaViewPlaceHolder;
    this.nativeAdContainerView = nativeAdContainerView;
    this.sponsoredLayout = sponsoredLayout;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedViewFeedSdkAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedViewFeedSdkAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenvitec_feed_view_feed_sdk_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedViewFeedSdkAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Lookups run ctaView, imageIcon, mediaView, mediaViewPlaceHolder, then sponsoredLayout
      // through titleLayout; with mediaView and titleLayout both absent, the message names
      // mediaView.
      id = R.id.ctaView;
      // ctaView must be a DefaultCtaView; a view of another type under this ID throws
      // ClassCastException on assignment rather than being treated as missing.
      DefaultCtaView ctaView = ViewBindings.findChildViewById(rootView, id);
      if (ctaView == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.mediaViewPlaceHolder;
      ImageView mediaViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewPlaceHolder == null) {
        break missingId;
      }

      // This cast sits between lookups but leaves id alone: a root that is not a NativeAdView,
      // whose first four views exist, fails here with ClassCastException before sponsoredLayout is
      // checked.
      NativeAdView nativeAdContainerView = (NativeAdView) rootView;

      id = R.id.sponsoredLayout;
      LinearLayout sponsoredLayout = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredLayout == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ZenvitecFeedViewFeedSdkAdBinding((NativeAdView) rootView, ctaView, imageIcon,
          mediaView, mediaViewPlaceHolder, nativeAdContainerView, sponsoredLayout, textDescription,
          textTitle, titleLayout);
    }
    // getResourceName gives the package:id/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
