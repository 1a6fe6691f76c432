/*
 * Holds typed references to the eight child views of the daily reward check-in layout. These are a
 * bottomSheet container, title, description, image, a ctaButton built as a ZenvitecShrinkLayout, a
 * close button, and the do-not-show-today row with its checkbox image. Both inflate overloads end
 * in bind, which throws rather than return a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.presentation.feed.R;
import com.zenvitec.buzzresource.components.ZenvitecShrinkLayout;

/**
 * No field aliases the root: getRoot is the only way to reach the outer ConstraintLayout, and
 * bottomSheet is a separate child found by id.
 */
public final class ZenvitecFeedFragmentBenefitHubDailyRewardCheckInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ImageView closeButton;

  /**
   * Typed as ZenvitecShrinkLayout, so the view under the ctaButton id must be that component or a
   * subclass; any other type makes bind throw ClassCastException.
   */
  @NonNull
  public final ZenvitecShrinkLayout ctaButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView doNotShowTodayCheckBoxImage;

  @NonNull
  public final LinearLayout doNotShowTodayLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private ZenvitecFeedFragmentBenefitHubDailyRewardCheckInBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bottomSheet,
      @NonNull ImageView closeButton, @NonNull ZenvitecShrinkLayout ctaButton,
      @NonNull TextView description, @NonNull ImageView doNotShowTodayCheckBoxImage,
      @NonNull LinearLayout doNotShowTodayLayout, @NonNull ImageView image,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.closeButton = closeButton;
    this.ctaButton = ctaButton;
    this.description = description;
    this.doNotShowTodayCheckBoxImage = doNotShowTodayCheckBoxImage;
    this.doNotShowTodayLayout = doNotShowTodayLayout;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubDailyRewardCheckInBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubDailyRewardCheckInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the explicit addView attaches the root, and passing
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_daily_reward_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubDailyRewardCheckInBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported after the block.
    int id;
    // Lookups run alphabetically by id name, bottomSheet first and title last. The first null ends
    // the block, so if both image and title are absent, only image is reported.
    missingId: {
      id = R.id.bottomSheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      ZenvitecShrinkLayout ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.doNotShowTodayCheckBoxImage;
      ImageView doNotShowTodayCheckBoxImage = ViewBindings.findChildViewById(rootView, id);
      if (doNotShowTodayCheckBoxImage == null) {
        break missingId;
      }

      id = R.id.doNotShowTodayLayout;
      LinearLayout doNotShowTodayLayout = ViewBindings.findChildViewById(rootView, id);
      if (doNotShowTodayLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes after all eight lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException only when every child is present; a missing child is
      // reported first.
      return new ZenvitecFeedFragmentBenefitHubDailyRewardCheckInBinding((ConstraintLayout) rootView,
          bottomSheet, closeButton, ctaButton, description, doNotShowTodayCheckBoxImage,
          doNotShowTodayLayout, image, title);
    }
    // id holds the failing lookup, so the message names, for example, package:id/ctaButton when
    // ctaButton was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
