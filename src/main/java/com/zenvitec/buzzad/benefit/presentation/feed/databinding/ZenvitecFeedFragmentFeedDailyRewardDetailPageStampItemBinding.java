/*
 * Binds the stamp-item layout to final typed fields: a ConstraintLayout root holding a gift icon,
 * point text, a background view and a tomorrow bubble. Inflation always goes through bind, which
 * looks the four children up in a fixed order and either builds the binding with all of them or
 * throws.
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

import com.zenvitec.buzzad.benefit.presentation.feed.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenvitecFeedFragmentFeedDailyRewardDetailPageStampItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView pointText;

  /**
   * Typed as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View stampBackground;

  @NonNull
  public final LinearLayout tomorrowBubble;

  private ZenvitecFeedFragmentFeedDailyRewardDetailPageStampItemBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView giftIcon, @NonNull TextView pointText,
      @NonNull View stampBackground, @NonNull LinearLayout tomorrowBubble) {
    this.rootView = rootView;
    this.giftIcon = giftIcon;
    this.pointText = pointText;
    this.stampBackground = stampBackground;
    this.tomorrowBubble = tomorrowBubble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentFeedDailyRewardDetailPageStampItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentFeedDailyRewardDetailPageStampItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the inflater does not attach, and the view joins
    // the parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_feed_daily_reward_detail_page_stamp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentFeedDailyRewardDetailPageStampItemBinding bind(
      @NonNull View rootView) {
    int id;
    // Lookups run giftIcon, pointText, stampBackground, tomorrowBubble; the first null ends the
    // block, so if pointText and tomorrowBubble were both missing, only pointText would be
    // reported.
    missingId: {
      id = R.id.giftIcon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.pointText;
      TextView pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.stampBackground;
      View stampBackground = ViewBindings.findChildViewById(rootView, id);
      if (stampBackground == null) {
        break missingId;
      }

      id = R.id.tomorrowBubble;
      LinearLayout tomorrowBubble = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowBubble == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException, after all four lookups have already succeeded.
      return new ZenvitecFeedFragmentFeedDailyRewardDetailPageStampItemBinding(
          (ConstraintLayout) rootView, giftIcon, pointText, stampBackground, tomorrowBubble);
    }
    // Turns the failing numeric ID into its resource name so the exception message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
