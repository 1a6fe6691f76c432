/*
 * Binds the opt-in marketing campaign layout: a LinearLayout root holding an image, a ProgressBar,
 * an ErrorView, a TextView used as a button and a CampaignNoticeView. The two inflate overloads
 * share one path into bind. bind resolves the five ids in order and throws on the first one
 * absent, so callers get either every view or an exception.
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
 * View binding of bst_opt_in_marketing_campaign_view.xml: the root and every view with an id.
 */
public final class BstOptInMarketingCampaignViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView campaignImageView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * ErrorView and CampaignNoticeView are app view classes; the layout must declare these exact
   * types under their ids, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final TextView moveButton;

  @NonNull
  public final CampaignNoticeView noticeView;

  private BstOptInMarketingCampaignViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView campaignImageView,
      @NonNull ProgressBar progressBar,
      @NonNull ErrorView errorView,
      @NonNull TextView moveButton,
      @NonNull CampaignNoticeView noticeView) {
    this.rootView = rootView;
    this.campaignImageView = campaignImageView;
    this.progressBar = progressBar;
    this.errorView = errorView;
    this.moveButton = moveButton;
    this.noticeView = noticeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstOptInMarketingCampaignViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstOptInMarketingCampaignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value passed to bind; when
    // attachToParent is true, addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.bst_opt_in_marketing_campaign_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstOptInMarketingCampaignViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it holds the first absent id, which the
    // code after the block turns into a resource name.
    missingId: {
      id = R.id.campaignImageView;
      ImageView campaignImageView = ViewBindings.findChildViewById(rootView, id);
      if (campaignImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.moveButton;
      TextView moveButton = ViewBindings.findChildViewById(rootView, id);
      if (moveButton == null) {
        break missingId;
      }

      id = R.id.noticeView;
      CampaignNoticeView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      // Only a full set of five views reaches this constructor; a root that is not a LinearLayout
      // fails the cast here.
      return new BstOptInMarketingCampaignViewBinding((LinearLayout) rootView, campaignImageView, progressBar, errorView, moveButton, noticeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the resource name of the missing id to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
