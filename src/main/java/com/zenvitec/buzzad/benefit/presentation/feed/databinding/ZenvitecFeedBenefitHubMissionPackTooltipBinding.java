/*
 * Wraps the mission pack tooltip layout, exposing its tail image, card and tooltip image as typed
 * fields, and the root a second time as constraintLayout. inflate inflates the layout and
 * delegates to bind. bind resolves the three looked-up views and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the mission pack tooltip view.
 */
public final class ZenvitecFeedBenefitHubMissionPackTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomTailView;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by
   * looking up an id.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView tooltipCard;

  @NonNull
  public final ImageView tooltipImage;

  private ZenvitecFeedBenefitHubMissionPackTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomTailView, @NonNull ConstraintLayout constraintLayout,
      @NonNull CardView tooltipCard, @NonNull ImageView tooltipImage) {
    this.rootView = rootView;
    this.bottomTailView = bottomTailView;
    this.constraintLayout = constraintLayout;
    this.tooltipCard = tooltipCard;
    this.tooltipImage = tooltipImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedBenefitHubMissionPackTooltipBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedBenefitHubMissionPackTooltipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately, so bind is given this
    // layout's root.
    View root = inflater.inflate(R.layout.zenvitec_feed_benefit_hub_mission_pack_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedBenefitHubMissionPackTooltipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order tail, card, image, and the first absent one sets the id reported
    // below.
    missingId: {
      id = R.id.bottomTailView;
      ImageView bottomTailView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTailView == null) {
        break missingId;
      }

      // The root itself fills the constraintLayout field, so no id is set or checked for it and it
      // can never be the reported missing view. A root that is not a ConstraintLayout fails here
      // with ClassCastException, after the tail lookup and before the card lookup.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.tooltipCard;
      CardView tooltipCard = ViewBindings.findChildViewById(rootView, id);
      if (tooltipCard == null) {
        break missingId;
      }

      id = R.id.tooltipImage;
      ImageView tooltipImage = ViewBindings.findChildViewById(rootView, id);
      if (tooltipImage == null) {
        break missingId;
      }

      return new ZenvitecFeedBenefitHubMissionPackTooltipBinding((ConstraintLayout) rootView,
          bottomTailView, constraintLayout, tooltipCard, tooltipImage);
    }
    // id still holds the id of whichever of the three looked-up views broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
