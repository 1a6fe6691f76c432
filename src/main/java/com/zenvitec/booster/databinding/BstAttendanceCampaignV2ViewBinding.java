/*
 * Binds bst_attendance_campaign_v2_view: the root LinearLayout and nine views under it. They are a
 * center image, the calendar, action and notice views, the secret reward and image banner
 * components, a share button, and two FrameLayouts for the top and bottom ribbon banners. inflate
 * inflates the layout, attaches it to a parent only when asked, and passes it to bind. bind looks
 * up the nine ids in field order and builds the binding only when all are found; the first missing
 * one makes it throw with that id's resource name.
 */
package com.zenvitec.booster.databinding;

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
import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CalendarSequenceView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActionView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignNoticeView;
import com.zenvitec.booster.internal.feature.component.ImageBanners;
import com.zenvitec.booster.internal.feature.component.SecretReward;

/**
 * View binding of bst_attendance_campaign_v2_view.xml: the root and every view with an id.
 */
public final class BstAttendanceCampaignV2ViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView centerImageView;

  /**
   * Typed CalendarSequenceView, so the view with this id must be that class or a subclass, or bind
   * fails with ClassCastException at the lookup.
   */
  @NonNull
  public final CalendarSequenceView calendarView;

  @NonNull
  public final CampaignActionView campaignActionView;

  @NonNull
  public final CampaignNoticeView noticeView;

  @NonNull
  public final SecretReward secretReward;

  @NonNull
  public final ImageBanners imageBanners;

  /**
   * Held as TextView, so callers get only TextView methods, whatever subclass the layout uses.
   */
  @NonNull
  public final TextView shareButton;

  /**
   * The top and bottom ribbons have separate FrameLayouts. Both are required, so a layout lacking
   * either one fails bind.
   */
  @NonNull
  public final FrameLayout topRibbonBannerLayout;

  @NonNull
  public final FrameLayout bottomRibbonBannerLayout;

  private BstAttendanceCampaignV2ViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView centerImageView,
      @NonNull CalendarSequenceView calendarView,
      @NonNull CampaignActionView campaignActionView,
      @NonNull CampaignNoticeView noticeView,
      @NonNull SecretReward secretReward,
      @NonNull ImageBanners imageBanners,
      @NonNull TextView shareButton,
      @NonNull FrameLayout topRibbonBannerLayout,
      @NonNull FrameLayout bottomRibbonBannerLayout) {
    this.rootView = rootView;
    this.centerImageView = centerImageView;
    this.calendarView = calendarView;
    this.campaignActionView = campaignActionView;
    this.noticeView = noticeView;
    this.secretReward = secretReward;
    this.imageBanners = imageBanners;
    this.shareButton = shareButton;
    this.topRibbonBannerLayout = topRibbonBannerLayout;
    this.bottomRibbonBannerLayout = bottomRibbonBannerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstAttendanceCampaignV2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstAttendanceCampaignV2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate: the parent gives layout params only. addView attaches the root when
    // attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.bst_attendance_campaign_v2_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstAttendanceCampaignV2ViewBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups share one exit. Each sets id first, so a null at any step breaks out with id
    // naming that view. If, say, only imageBanners is missing, the first five lookups succeed and
    // the message names imageBanners.
    missingId: {
      id = R.id.centerImageView;
      ImageView centerImageView = ViewBindings.findChildViewById(rootView, id);
      if (centerImageView == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarSequenceView calendarView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.secretReward;
      SecretReward secretReward = ViewBindings.findChildViewById(rootView, id);
      if (secretReward == null) {
        break missingId;
      }

      id = R.id.imageBanners;
      ImageBanners imageBanners = ViewBindings.findChildViewById(rootView, id);
      if (imageBanners == null) {
        break missingId;
      }

      id = R.id.shareButton;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.topRibbonBannerLayout;
      FrameLayout topRibbonBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (topRibbonBannerLayout == null) {
        break missingId;
      }

      id = R.id.bottomRibbonBannerLayout;
      FrameLayout bottomRibbonBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomRibbonBannerLayout == null) {
        break missingId;
      }

      // Constructor arguments follow the field order. The root is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new BstAttendanceCampaignV2ViewBinding((LinearLayout) rootView, centerImageView, calendarView, campaignActionView, noticeView, secretReward, imageBanners, shareButton, topRibbonBannerLayout, bottomRibbonBannerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the resource name of the first id, in lookup order, that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
