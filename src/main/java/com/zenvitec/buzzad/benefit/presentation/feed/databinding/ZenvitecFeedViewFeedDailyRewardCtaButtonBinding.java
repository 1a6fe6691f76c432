/*
 * Binds the daily-reward CTA button layout: a ConstraintLayout root with an icon, a nudge image
 * and a title. The background field is the root itself, so only three children are looked up by ID
 * in bind. inflate builds the view tree and passes its root to bind, which throws if any child is
 * absent.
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

public final class ZenvitecFeedViewFeedDailyRewardCtaButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object that getRoot returns; changes made through either reference affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView nudge;

  @NonNull
  public final TextView title;

  private ZenvitecFeedViewFeedDailyRewardCtaButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull ImageView icon, @NonNull ImageView nudge,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.icon = icon;
    this.nudge = nudge;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedViewFeedDailyRewardCtaButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedViewFeedDailyRewardCtaButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching so the root gets the parent's layout params;
    // attachToParent alone triggers addView.
    View root = inflater.inflate(R.layout.zenvitec_feed_view_feed_daily_reward_cta_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedViewFeedDailyRewardCtaButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by casting the root rather than by ID, so it can never be missing; a root that is
      // not a ConstraintLayout throws ClassCastException here, before any child lookup.
      ConstraintLayout background = (ConstraintLayout) rootView;

      // Children are checked as icon, nudge, title; the first null one is the one reported below.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.nudge;
      ImageView nudge = ViewBindings.findChildViewById(rootView, id);
      if (nudge == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as background, matching the cast made
      // at the top of the block.
      return new ZenvitecFeedViewFeedDailyRewardCtaButtonBinding((ConstraintLayout) rootView,
          background, icon, nudge, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
