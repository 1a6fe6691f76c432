/*
 * Builds the campaign result screen's binding: a progress bar, body text, a CampaignNoticeView,
 * the campaign image, label and name, and an ErrorView, all under a LinearLayout root. The inflate
 * overloads inflate the layout, optionally add it to a parent, and pass the root to bind. bind
 * looks the seven views up one by one in a fixed order and stops at the first one it cannot find.
 * The instance is built only when all seven are present, so every public field is non-null and
 * fixed for the binding's lifetime.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignNoticeView;
import com.zenvitec.booster.internal.library.ui.ErrorView;

/**
 * View binding of bst_campaign_result_view.xml: the root and every view with an id.
 */
public final class BstCampaignResultViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView bodyText;

  /**
   * Typed as the app's own CampaignNoticeView, so the layout must declare that class for this id,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CampaignNoticeView noticeView;

  @NonNull
  public final ImageView campaignImageView;

  @NonNull
  public final TextView campaignLabel;

  @NonNull
  public final TextView campaignName;

  /**
   * ErrorView comes from the app's shared ui package; the same id is used in several layouts, but
   * each binding searches only under its own root.
   */
  @NonNull
  public final ErrorView errorView;

  private BstCampaignResultViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar,
      @NonNull TextView bodyText,
      @NonNull CampaignNoticeView noticeView,
      @NonNull ImageView campaignImageView,
      @NonNull TextView campaignLabel,
      @NonNull TextView campaignName,
      @NonNull ErrorView errorView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.bodyText = bodyText;
    this.noticeView = noticeView;
    this.campaignImageView = campaignImageView;
    this.campaignLabel = campaignLabel;
    this.campaignName = campaignName;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstCampaignResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstCampaignResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding it is left to the attachToParent check.
    View root = inflater.inflate(R.layout.bst_campaign_result_view, parent, false);
    // Needs a non-null parent when attachToParent is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstCampaignResultViewBinding bind(@NonNull View rootView) {
    int id;
    // Each block below sets id, looks up the view and breaks out on null; anything after a break
    // is skipped and falls through to the throw.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.noticeView;
      CampaignNoticeView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.campaignImageView;
      ImageView campaignImageView = ViewBindings.findChildViewById(rootView, id);
      if (campaignImageView == null) {
        break missingId;
      }

      id = R.id.campaignLabel;
      TextView campaignLabel = ViewBindings.findChildViewById(rootView, id);
      if (campaignLabel == null) {
        break missingId;
      }

      id = R.id.campaignName;
      TextView campaignName = ViewBindings.findChildViewById(rootView, id);
      if (campaignName == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded; the cast fails if the view given to bind is
      // not a LinearLayout.
      return new BstCampaignResultViewBinding((LinearLayout) rootView, progressBar, bodyText, noticeView, campaignImageView, campaignLabel, campaignName, errorView);
    }
    // Example: if the layout has progressBar and bodyText but lacks noticeView, id is
    // R.id.noticeView when the break happens. The message names noticeView even if errorView is
    // also missing, because later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
