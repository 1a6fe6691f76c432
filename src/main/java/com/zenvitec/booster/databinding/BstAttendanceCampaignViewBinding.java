/*
 * Builds a typed holder for a campaign details layout whose root is a LinearLayout with five
 * identified descendants: an image plus custom calendar, action, notice and info views. Callers
 * can inflate the layout through either inflate method, or pass an already inflated root to bind.
 * Both paths end in bind, which looks up each child by id in a fixed order and stops at the first
 * one that is absent. The resulting object only stores references, so its fields stay tied to the
 * view tree they were found in.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CalendarView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActionView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignInfoView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignNoticeView;

/**
 * View binding of bst_attendance_campaign_view.xml: the root and every view with an id.
 */
public final class BstAttendanceCampaignViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView centerImageView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final CampaignActionView campaignActionView;

  @NonNull
  public final CampaignNoticeView noticeView;

  @NonNull
  public final CampaignInfoView campaignInfoView;

  /**
   * Private, so bind is the only way to get an instance, and every field has already been found by
   * the time it is constructed.
   */
  private BstAttendanceCampaignViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView centerImageView,
      @NonNull CalendarView calendarView,
      @NonNull CampaignActionView campaignActionView,
      @NonNull CampaignNoticeView noticeView,
      @NonNull CampaignInfoView campaignInfoView) {
    this.rootView = rootView;
    this.centerImageView = centerImageView;
    this.calendarView = calendarView;
    this.campaignActionView = campaignActionView;
    this.noticeView = noticeView;
    this.campaignInfoView = campaignInfoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstAttendanceCampaignViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds the root without parent-derived layout params; they
    // come from whichever container the root is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstAttendanceCampaignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachToParent is honoured by the addView
    // below, so bind receives the layout's own root either way. When attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bst_attendance_campaign_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstAttendanceCampaignViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after a break it still holds the id that failed.
    // For example, if noticeView is missing, the first three lookups succeed, id equals
    // R.id.noticeView, and campaignInfoView is never searched.
    missingId: {
      id = R.id.centerImageView;
      ImageView centerImageView = ViewBindings.findChildViewById(rootView, id);
      if (centerImageView == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.campaignActionView;
      CampaignActionView campaignActionView = ViewBindings.findChildViewById(rootView, id);
      if (campaignActionView == null) {
        break missingId;
      }

      id = R.id.noticeView;
      CampaignNoticeView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.campaignInfoView;
      CampaignInfoView campaignInfoView = ViewBindings.findChildViewById(rootView, id);
      if (campaignInfoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // five children were found.
      return new BstAttendanceCampaignViewBinding((LinearLayout) rootView, centerImageView, calendarView, campaignActionView, noticeView, campaignInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
