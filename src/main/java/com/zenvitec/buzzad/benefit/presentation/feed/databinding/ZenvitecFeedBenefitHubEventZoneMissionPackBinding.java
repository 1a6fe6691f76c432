/*
 * Wraps the mission pack layout so callers get its container, available count text, the card
 * around that count, description, icon and red dot as typed fields. inflate inflates the layout
 * and delegates to bind. bind looks up all six views in a fixed order and returns a binding only
 * when every one exists; otherwise it throws a NullPointerException naming the first missing id.
 * The lucky box and mission pack binding also uses this class's bind for its nested section,
 * passing it that section's root view.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * A view binding class for mission pack view style.
 */
public final class ZenvitecFeedBenefitHubEventZoneMissionPackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id lookup under the root, unlike rootView, which is simply the view handed to bind.
   */
  @NonNull
  public final ConstraintLayout eventZoneMissionPack;

  /**
   * The count text and its surrounding card are separate required views, so a layout with one but
   * not the other fails in bind.
   */
  @NonNull
  public final TextView eventZoneMissionPackAvailableCount;

  @NonNull
  public final CardView eventZoneMissionPackAvailableCountCard;

  @NonNull
  public final TextView eventZoneMissionPackDescription;

  @NonNull
  public final ImageOrLottieView eventZoneMissionPackIcon;

  @NonNull
  public final ImageView missionPackRedDot;

  private ZenvitecFeedBenefitHubEventZoneMissionPackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout eventZoneMissionPack,
      @NonNull TextView eventZoneMissionPackAvailableCount,
      @NonNull CardView eventZoneMissionPackAvailableCountCard,
      @NonNull TextView eventZoneMissionPackDescription,
      @NonNull ImageOrLottieView eventZoneMissionPackIcon, @NonNull ImageView missionPackRedDot) {
    this.rootView = rootView;
    this.eventZoneMissionPack = eventZoneMissionPack;
    this.eventZoneMissionPackAvailableCount = eventZoneMissionPackAvailableCount;
    this.eventZoneMissionPackAvailableCountCard = eventZoneMissionPackAvailableCountCard;
    this.eventZoneMissionPackDescription = eventZoneMissionPackDescription;
    this.eventZoneMissionPackIcon = eventZoneMissionPackIcon;
    this.missionPackRedDot = missionPackRedDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneMissionPackBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneMissionPackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately so bind always gets the
    // layout's root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zenvitec_feed_benefit_hub_event_zone_mission_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneMissionPackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The six lookups run in field order, and any break skips the rest. Example: if only the red
    // dot is missing, five views are found, id ends as R.id.missionPackRedDot, and the exception
    // reports that name.
    missingId: {
      id = R.id.eventZoneMissionPack;
      ConstraintLayout eventZoneMissionPack = ViewBindings.findChildViewById(rootView, id);
      if (eventZoneMissionPack == null) {
        break missingId;
      }

      id = R.id.eventZoneMissionPackAvailableCount;
      TextView eventZoneMissionPackAvailableCount = ViewBindings.findChildViewById(rootView, id);
      if (eventZoneMissionPackAvailableCount == null) {
        break missingId;
      }

      id = R.id.eventZoneMissionPackAvailableCountCard;
      CardView eventZoneMissionPackAvailableCountCard = ViewBindings.findChildViewById(rootView, id);
      if (eventZoneMissionPackAvailableCountCard == null) {
        break missingId;
      }

      id = R.id.eventZoneMissionPackDescription;
      TextView eventZoneMissionPackDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventZoneMissionPackDescription == null) {
        break missingId;
      }

      id = R.id.eventZoneMissionPackIcon;
      ImageOrLottieView eventZoneMissionPackIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventZoneMissionPackIcon == null) {
        break missingId;
      }

      id = R.id.missionPackRedDot;
      ImageView missionPackRedDot = ViewBindings.findChildViewById(rootView, id);
      if (missionPackRedDot == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed to bind is a ConstraintLayout.
      return new ZenvitecFeedBenefitHubEventZoneMissionPackBinding((ConstraintLayout) rootView,
          eventZoneMissionPack, eventZoneMissionPackAvailableCount,
          eventZoneMissionPackAvailableCountCard, eventZoneMissionPackDescription,
          eventZoneMissionPackIcon, missionPackRedDot);
    }
    // getResourceName converts the int id held at the break into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
