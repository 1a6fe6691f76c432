/*
 * Gives typed access to the lucky-box consecutive-reward dialog layout: a ConstraintLayout root
 * with two ImageOrLottieView children and two TextViews. inflate creates the tree from the layout
 * resource and delegates to bind. bind finds the four children in a fixed order and either returns
 * the binding or throws naming the first absent id. The fields are set once and never change.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.ImageOrLottieView;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenvitecFeedLuckyBoxConsecutiveRewardDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageOrLottieView coinIcon;

  @NonNull
  public final ImageOrLottieView lottieAnimationView;

  @NonNull
  public final TextView rewardAmount;

  @NonNull
  public final TextView title;

  /**
   * coinIcon and lottieAnimationView share the same ImageOrLottieView type; bind distinguishes
   * them only by their view ids.
   */
  private ZenvitecFeedLuckyBoxConsecutiveRewardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageOrLottieView coinIcon, @NonNull ImageOrLottieView lottieAnimationView,
      @NonNull TextView rewardAmount, @NonNull TextView title) {
    this.rootView = rootView;
    this.coinIcon = coinIcon;
    this.lottieAnimationView = lottieAnimationView;
    this.rewardAmount = rewardAmount;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedLuckyBoxConsecutiveRewardDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless overload, so the root receives no parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedLuckyBoxConsecutiveRewardDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent shapes the root's LayoutParams even though attach is false. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.zenvitec_feed_lucky_box_consecutive_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedLuckyBoxConsecutiveRewardDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before searching, so a break leaves id on the first view that could not
    // be found. For example, if rewardAmount is absent, coinIcon and lottieAnimationView resolve,
    // and the exception names rewardAmount while title is never searched. The casts to
    // ImageOrLottieView fail with ClassCastException if the layout holds another type under those
    // ids.
    missingId: {
      id = R.id.coinIcon;
      ImageOrLottieView coinIcon = (ImageOrLottieView) ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      ImageOrLottieView lottieAnimationView = (ImageOrLottieView) ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.rewardAmount;
      TextView rewardAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardAmount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new ZenvitecFeedLuckyBoxConsecutiveRewardDialogBinding((ConstraintLayout) rootView,
          coinIcon, lottieAnimationView, rewardAmount, title);
    }
    // Reports the missing view by its full resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
