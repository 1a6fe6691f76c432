/*
 * Binds the event zone layout, a ConstraintLayout root with seven required children: three
 * ImageViews, two TextViews and two LinearLayouts, split by name between daily reward and roulette
 * views. inflate builds the view tree from the layout resource and passes the root to bind. bind
 * finds every child by id and stores them in the final fields of a new instance. Instances share
 * no state. A root missing any of the ids yields a NullPointerException rather than a partly
 * filled binding.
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

public final class ZenvitecFeedFragmentBenefitHubEventZoneBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast from the view given to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView eventZoneDailyRewardArrowIcon;

  @NonNull
  public final TextView eventZoneDailyRewardDescription;

  @NonNull
  public final ImageView eventZoneDailyRewardIcon;

  @NonNull
  public final TextView eventZoneRouletteDescription;

  @NonNull
  public final ImageView eventZoneRouletteIcon;

  /**
   * Both LinearLayout fields are found by id below the root, like the icon and text fields, and
   * are never the root itself.
   */
  @NonNull
  public final LinearLayout layoutEventZoneDailyReward;

  @NonNull
  public final LinearLayout layoutEventZoneRoulette;

  private ZenvitecFeedFragmentBenefitHubEventZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView eventZoneDailyRewardArrowIcon,
      @NonNull TextView eventZoneDailyRewardDescription,
      @NonNull ImageView eventZoneDailyRewardIcon,
      @NonNull TextView eventZoneRouletteDescription, @NonNull ImageView eventZoneRouletteIcon,
      @NonNull LinearLayout layoutEventZoneDailyReward,
      @NonNull LinearLayout layoutEventZoneRoulette) {
    this.rootView = rootView;
    this.eventZoneDailyRewardArrowIcon = eventZoneDailyRewardArrowIcon;
    this.eventZoneDailyRewardDescription = eventZoneDailyRewardDescription;
    this.eventZoneDailyRewardIcon = eventZoneDailyRewardIcon;
    this.eventZoneRouletteDescription = eventZoneRouletteDescription;
    this.eventZoneRouletteIcon = eventZoneRouletteIcon;
    this.layoutEventZoneDailyReward = layoutEventZoneDailyReward;
    this.layoutEventZoneRoulette = layoutEventZoneRoulette;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubEventZoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubEventZoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false gives the root layout params from parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_event_zone, parent, false);
    if (attachToParent) {
      // With attachToParent false, or through the one-argument inflate, the caller must add
      // getRoot() to a view hierarchy itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubEventZoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The seven lookups run in field order, so when several ids are missing only the first in that
    // order is reported; for example, the arrow icon is reported before either description.
    missingId: {
      id = R.id.eventZoneDailyRewardArrowIcon;
      ImageView eventZoneDailyRewardArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventZoneDailyRewardArrowIcon == null) {
        break missingId;
      }

      id = R.id.eventZoneDailyRewardDescription;
      TextView eventZoneDailyRewardDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventZoneDailyRewardDescription == null) {
        break missingId;
      }

      id = R.id.eventZoneDailyRewardIcon;
      ImageView eventZoneDailyRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventZoneDailyRewardIcon == null) {
        break missingId;
      }

      id = R.id.eventZoneRouletteDescription;
      TextView eventZoneRouletteDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventZoneRouletteDescription == null) {
        break missingId;
      }

      id = R.id.eventZoneRouletteIcon;
      ImageView eventZoneRouletteIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventZoneRouletteIcon == null) {
        break missingId;
      }

      id = R.id.layoutEventZoneDailyReward;
      LinearLayout layoutEventZoneDailyReward = ViewBindings.findChildViewById(rootView, id);
      if (layoutEventZoneDailyReward == null) {
        break missingId;
      }

      id = R.id.layoutEventZoneRoulette;
      LinearLayout layoutEventZoneRoulette = ViewBindings.findChildViewById(rootView, id);
      if (layoutEventZoneRoulette == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must also be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new ZenvitecFeedFragmentBenefitHubEventZoneBinding((ConstraintLayout) rootView,
          eventZoneDailyRewardArrowIcon, eventZoneDailyRewardDescription, eventZoneDailyRewardIcon,
          eventZoneRouletteDescription, eventZoneRouletteIcon, layoutEventZoneDailyReward,
          layoutEventZoneRoulette);
    }
    // getResourceName turns the int id into its full resource name for the message; it throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
