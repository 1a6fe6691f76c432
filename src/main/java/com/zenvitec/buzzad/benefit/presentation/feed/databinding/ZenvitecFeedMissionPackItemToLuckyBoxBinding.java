/*
 * Binds a layout holding two CardViews, two TextViews and an ImageOrLottieView under a
 * ConstraintLayout root. The inflate overloads always end in bind, which finds the five children
 * by id in declaration order, stops at the first that is absent and throws with its resource name,
 * and otherwise stores all five with the root so callers reach them as final fields.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.ImageOrLottieView;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * getRoot returns the ConstraintLayout itself, not the banner CardView, so code that wants the
 * card must use toBenefitHubBanner.
 */
public final class ZenvitecFeedMissionPackItemToLuckyBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView toBenefitHubBanner;

  @NonNull
  public final CardView toBenefitHubBannerButton;

  @NonNull
  public final TextView toLuckyBoxBannerDescription;

  @NonNull
  public final ImageOrLottieView toLuckyBoxBannerIcon;

  @NonNull
  public final TextView toLuckyBoxBannerText;

  private ZenvitecFeedMissionPackItemToLuckyBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView toBenefitHubBanner, @NonNull CardView toBenefitHubBannerButton,
      @NonNull TextView toLuckyBoxBannerDescription,
      @NonNull ImageOrLottieView toLuckyBoxBannerIcon, @NonNull TextView toLuckyBoxBannerText) {
    this.rootView = rootView;
    this.toBenefitHubBanner = toBenefitHubBanner;
    this.toBenefitHubBannerButton = toBenefitHubBannerButton;
    this.toLuckyBoxBannerDescription = toLuckyBoxBannerDescription;
    this.toLuckyBoxBannerIcon = toLuckyBoxBannerIcon;
    this.toLuckyBoxBannerText = toLuckyBoxBannerText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemToLuckyBoxBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemToLuckyBoxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; attachment is done by the addView below only when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.zenvitec_feed_mission_pack_item_to_lucky_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemToLuckyBoxBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each lookup overwrites id before searching, so when a break fires id is exactly the id just
    // tried; for example a layout lacking only toLuckyBoxBannerIcon passes the first three checks
    // and exits with id = R.id.toLuckyBoxBannerIcon.
    missingId: {
      id = R.id.toBenefitHubBanner;
      CardView toBenefitHubBanner = ViewBindings.findChildViewById(rootView, id);
      if (toBenefitHubBanner == null) {
        break missingId;
      }

      id = R.id.toBenefitHubBannerButton;
      CardView toBenefitHubBannerButton = ViewBindings.findChildViewById(rootView, id);
      if (toBenefitHubBannerButton == null) {
        break missingId;
      }

      id = R.id.toLuckyBoxBannerDescription;
      TextView toLuckyBoxBannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (toLuckyBoxBannerDescription == null) {
        break missingId;
      }

      id = R.id.toLuckyBoxBannerIcon;
      ImageOrLottieView toLuckyBoxBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (toLuckyBoxBannerIcon == null) {
        break missingId;
      }

      id = R.id.toLuckyBoxBannerText;
      TextView toLuckyBoxBannerText = ViewBindings.findChildViewById(rootView, id);
      if (toLuckyBoxBannerText == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null, which backs the @NonNull on every
      // field; the cast still throws ClassCastException if the root is not a ConstraintLayout.
      return new ZenvitecFeedMissionPackItemToLuckyBoxBinding((ConstraintLayout) rootView,
          toBenefitHubBanner, toBenefitHubBannerButton, toLuckyBoxBannerDescription,
          toLuckyBoxBannerIcon, toLuckyBoxBannerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
