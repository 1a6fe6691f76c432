/*
 * Binds a layout holding two sections, the lucky box and the mission pack, and exposes each as its
 * own nested binding rather than as plain views. bind finds each section's root under this root
 * and hands it to that section's bind, so the child bindings do their own lookups. A missing
 * section, or a missing view inside a section, ends in a NullPointerException. inflate only
 * inflates this layout and then delegates to bind.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the lucky box and mission pack view.
 */
public final class ZenvitecFeedBenefitHubEventZoneLuckyBoxMissionPackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Reaching a lucky box view goes through this nested binding, for example
   * layoutEventZoneLuckyBox.eventZoneLuckyBoxIcon.
   */
  @NonNull
  public final ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding layoutEventZoneLuckyBox;

  @NonNull
  public final ZenvitecFeedBenefitHubEventZoneMissionPackBinding layoutEventZoneMissionPack;

  private ZenvitecFeedBenefitHubEventZoneLuckyBoxMissionPackBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding layoutEventZoneLuckyBox,
      @NonNull ZenvitecFeedBenefitHubEventZoneMissionPackBinding layoutEventZoneMissionPack) {
    this.rootView = rootView;
    this.layoutEventZoneLuckyBox = layoutEventZoneLuckyBox;
    this.layoutEventZoneMissionPack = layoutEventZoneMissionPack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneLuckyBoxMissionPackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneLuckyBoxMissionPackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens on the next line so bind is
    // given this layout's root.
    View root = inflater.inflate(R.layout.zenvitec_feed_benefit_hub_event_zone_lucky_box_mission_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneLuckyBoxMissionPackBinding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lucky box section is found and fully bound before the mission pack is looked up, so a
      // problem inside the lucky box is reported first even when the mission pack is also absent.
      id = R.id.layoutEventZoneLuckyBox;
      View layoutEventZoneLuckyBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutEventZoneLuckyBox == null) {
        break missingId;
      }
      // If a view inside the lucky box section is missing, the child's bind throws with that inner
      // view's id, and this method's own message is never reached.
      ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding binding_layoutEventZoneLuckyBox = ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding.bind(layoutEventZoneLuckyBox);

      id = R.id.layoutEventZoneMissionPack;
      View layoutEventZoneMissionPack = ViewBindings.findChildViewById(rootView, id);
      if (layoutEventZoneMissionPack == null) {
        break missingId;
      }
      ZenvitecFeedBenefitHubEventZoneMissionPackBinding binding_layoutEventZoneMissionPack = ZenvitecFeedBenefitHubEventZoneMissionPackBinding.bind(layoutEventZoneMissionPack);

      // Both nested bindings are non-null here; the root must still be a ConstraintLayout or the
      // cast throws.
      return new ZenvitecFeedBenefitHubEventZoneLuckyBoxMissionPackBinding((ConstraintLayout) rootView,
          binding_layoutEventZoneLuckyBox, binding_layoutEventZoneMissionPack);
    }
    // At this point id holds the id of the section whose root view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
