/*
 * Binds the daily reward check-in layout, a ConstraintLayout holding two ImageViews (closeButton
 * and image) and three TextViews (ctaButton, description and title). inflate creates the tree from
 * the layout resource and calls bind. bind checks the five children in the order closeButton,
 * ctaButton, description, image, title. It builds an immutable holder only when all five exist.
 * Otherwise it turns the first absent id, in that order, into its resource name and throws it in a
 * NullPointerException.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenvitecFeedFragmentFeedDailyRewardCheckInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here closeButton is a plain ImageView, unlike the nested close button binding held by the
   * interstitial binding in this package.
   */
  @NonNull
  public final ImageView closeButton;

  /**
   * Typed as a TextView despite its name, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView ctaButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private ZenvitecFeedFragmentFeedDailyRewardCheckInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView ctaButton, @NonNull TextView description,
      @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.ctaButton = ctaButton;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentFeedDailyRewardCheckInBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentFeedDailyRewardCheckInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when parent is given; attachToParent true then needs a
    // non-null parent for addView below.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_feed_daily_reward_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentFeedDailyRewardCheckInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Assigning id before each lookup lets the code after the block report the failing view
    // without a separate variable per view.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      TextView ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException,
      // after all five lookups have succeeded.
      return new ZenvitecFeedFragmentFeedDailyRewardCheckInBinding((ConstraintLayout) rootView,
          closeButton, ctaButton, description, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
