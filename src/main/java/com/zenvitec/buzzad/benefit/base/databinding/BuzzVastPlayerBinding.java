/*
 * Inflates the VAST player layout and gathers seventeen of its views under a LinearLayout root:
 * player container, click and touch areas, mute and play/pause controls, loading and dim overlays,
 * reward texts, completed overlay and refresh icon. Both inflate overloads end in bind. bind looks
 * the views up by id in the order of the field list and fails on the first one absent, so either
 * every field is set or no binding is made. Many fields are typed plain View, which leaves their
 * concrete class to the layout.
 */
package com.zenvitec.buzzad.benefit.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.buzzad.benefit.base.R;

/**
 * Binding for buzz_vast_player: the flex VAST player's overlays (player container, click areas, controls, reward pill,
 * completed overlay, loading and refresh).
 */
public final class BuzzVastPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed View rather than a button or image class, so the layout may use any view class here
   * without breaking bind; callers get only View methods unless they cast.
   */
  @NonNull
  public final View buzzVastBtnMute;

  @NonNull
  public final View buzzVastBtnPlayPause;

  @NonNull
  public final View buzzVastClickArea;

  @NonNull
  public final View buzzVastDimOverlay;

  @NonNull
  public final View buzzVastLoading;

  @NonNull
  public final TextView buzzVastTvReplayLabel;

  @NonNull
  public final View flBuzzVastCenterTouchArea;

  @NonNull
  public final View flBuzzVastInfoOverlay;

  /**
   * The only field typed FrameLayout, so callers can add or remove child views on it without a
   * cast.
   */
  @NonNull
  public final FrameLayout flBuzzVastPlayerContainer;

  @NonNull
  public final View flBuzzVastRewardPillContainer;

  @NonNull
  public final ImageView ivBuzzVastRefresh;

  @NonNull
  public final View llBuzzVastCompletedOverlay;

  @NonNull
  public final View llBuzzVastOverlay;

  @NonNull
  public final TextView tvBuzzVastCompletedButton;

  @NonNull
  public final TextView tvBuzzVastCompletedTitle;

  @NonNull
  public final TextView tvBuzzVastRewardInfo;

  @NonNull
  public final TextView tvBuzzVastRewardPulse;

  /**
   * Takes every looked-up view in field order. Only bind calls it, and only once all seventeen
   * lookups have returned non-null.
   */
  private BuzzVastPlayerBinding(@NonNull LinearLayout rootView, @NonNull View buzzVastBtnMute, @NonNull View buzzVastBtnPlayPause, @NonNull View buzzVastClickArea, @NonNull View buzzVastDimOverlay, @NonNull View buzzVastLoading, @NonNull TextView buzzVastTvReplayLabel, @NonNull View flBuzzVastCenterTouchArea, @NonNull View flBuzzVastInfoOverlay, @NonNull FrameLayout flBuzzVastPlayerContainer, @NonNull View flBuzzVastRewardPillContainer, @NonNull ImageView ivBuzzVastRefresh, @NonNull View llBuzzVastCompletedOverlay, @NonNull View llBuzzVastOverlay, @NonNull TextView tvBuzzVastCompletedButton, @NonNull TextView tvBuzzVastCompletedTitle, @NonNull TextView tvBuzzVastRewardInfo, @NonNull TextView tvBuzzVastRewardPulse) {
    this.rootView = rootView;
    this.buzzVastBtnMute = buzzVastBtnMute;
    this.buzzVastBtnPlayPause = buzzVastBtnPlayPause;
    this.buzzVastClickArea = buzzVastClickArea;
    this.buzzVastDimOverlay = buzzVastDimOverlay;
    this.buzzVastLoading = buzzVastLoading;
    this.buzzVastTvReplayLabel = buzzVastTvReplayLabel;
    this.flBuzzVastCenterTouchArea = flBuzzVastCenterTouchArea;
    this.flBuzzVastInfoOverlay = flBuzzVastInfoOverlay;
    this.flBuzzVastPlayerContainer = flBuzzVastPlayerContainer;
    this.flBuzzVastRewardPillContainer = flBuzzVastRewardPillContainer;
    this.ivBuzzVastRefresh = ivBuzzVastRefresh;
    this.llBuzzVastCompletedOverlay = llBuzzVastCompletedOverlay;
    this.llBuzzVastOverlay = llBuzzVastOverlay;
    this.tvBuzzVastCompletedButton = tvBuzzVastCompletedButton;
    this.tvBuzzVastCompletedTitle = tvBuzzVastCompletedTitle;
    this.tvBuzzVastRewardInfo = tvBuzzVastRewardInfo;
    this.tvBuzzVastRewardPulse = tvBuzzVastRewardPulse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzVastPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzVastPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies the root's layout params here. The attach happens below, which is
    // why attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.buzz_vast_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzVastPlayerBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. If, say, buzz_vast_click_area is absent, the mute and
    // play/pause lookups succeed, id is left at R.id.buzz_vast_click_area, and the thrown message
    // names that id as getResourceName renders it.
    int id;
    missingId: {
      id = R.id.buzz_vast_btn_mute;
      // findChildViewById searches rootView's children and their descendants, not rootView itself,
      // so an id set on the root is never matched. A root that is not a ViewGroup makes this first
      // lookup fail.
      View buzzVastBtnMute = ViewBindings.findChildViewById(rootView, id);
      if (buzzVastBtnMute == null) {
        break missingId;
      }

      id = R.id.buzz_vast_btn_play_pause;
      View buzzVastBtnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (buzzVastBtnPlayPause == null) {
        break missingId;
      }

      id = R.id.buzz_vast_click_area;
      View buzzVastClickArea = ViewBindings.findChildViewById(rootView, id);
      if (buzzVastClickArea == null) {
        break missingId;
      }

      id = R.id.buzz_vast_dim_overlay;
      View buzzVastDimOverlay = ViewBindings.findChildViewById(rootView, id);
      if (buzzVastDimOverlay == null) {
        break missingId;
      }

      id = R.id.buzz_vast_loading;
      View buzzVastLoading = ViewBindings.findChildViewById(rootView, id);
      if (buzzVastLoading == null) {
        break missingId;
      }

      id = R.id.buzz_vast_tv_replay_label;
      // The generic lookup casts to the declared type without a check, so a view with this id that
      // is not a TextView throws ClassCastException here instead of reaching the missing-view
      // branch.
      TextView buzzVastTvReplayLabel = ViewBindings.findChildViewById(rootView, id);
      if (buzzVastTvReplayLabel == null) {
        break missingId;
      }

      id = R.id.fl_buzz_vast_center_touch_area;
      View flBuzzVastCenterTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (flBuzzVastCenterTouchArea == null) {
        break missingId;
      }

      id = R.id.fl_buzz_vast_info_overlay;
      View flBuzzVastInfoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (flBuzzVastInfoOverlay == null) {
        break missingId;
      }

      id = R.id.fl_buzz_vast_player_container;
      // The same unchecked cast applies: the view under fl_buzz_vast_player_container must be a
      // FrameLayout or a subclass of it.
      FrameLayout flBuzzVastPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBuzzVastPlayerContainer == null) {
        break missingId;
      }

      id = R.id.fl_buzz_vast_reward_pill_container;
      View flBuzzVastRewardPillContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBuzzVastRewardPillContainer == null) {
        break missingId;
      }

      id = R.id.iv_buzz_vast_refresh;
      ImageView ivBuzzVastRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivBuzzVastRefresh == null) {
        break missingId;
      }

      id = R.id.ll_buzz_vast_completed_overlay;
      View llBuzzVastCompletedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (llBuzzVastCompletedOverlay == null) {
        break missingId;
      }

      id = R.id.ll_buzz_vast_overlay;
      View llBuzzVastOverlay = ViewBindings.findChildViewById(rootView, id);
      if (llBuzzVastOverlay == null) {
        break missingId;
      }

      id = R.id.tv_buzz_vast_completed_button;
      TextView tvBuzzVastCompletedButton = ViewBindings.findChildViewById(rootView, id);
      if (tvBuzzVastCompletedButton == null) {
        break missingId;
      }

      id = R.id.tv_buzz_vast_completed_title;
      TextView tvBuzzVastCompletedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuzzVastCompletedTitle == null) {
        break missingId;
      }

      id = R.id.tv_buzz_vast_reward_info;
      TextView tvBuzzVastRewardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBuzzVastRewardInfo == null) {
        break missingId;
      }

      id = R.id.tv_buzz_vast_reward_pulse;
      TextView tvBuzzVastRewardPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvBuzzVastRewardPulse == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. The LinearLayout cast comes last, so
      // a root of another class fails with ClassCastException after all the searches.
      return new BuzzVastPlayerBinding((LinearLayout) rootView, buzzVastBtnMute, buzzVastBtnPlayPause, buzzVastClickArea, buzzVastDimOverlay, buzzVastLoading, buzzVastTvReplayLabel, flBuzzVastCenterTouchArea, flBuzzVastInfoOverlay, flBuzzVastPlayerContainer, flBuzzVastRewardPillContainer, ivBuzzVastRefresh, llBuzzVastCompletedOverlay, llBuzzVastOverlay, tvBuzzVastCompletedButton, tvBuzzVastCompletedTitle, tvBuzzVastRewardInfo, tvBuzzVastRewardPulse);
    }
    // Runs only after a break. getResourceName turns the numeric id into its resource name for the
    // message, and the failure surfaces as a NullPointerException, not a resource or state
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
