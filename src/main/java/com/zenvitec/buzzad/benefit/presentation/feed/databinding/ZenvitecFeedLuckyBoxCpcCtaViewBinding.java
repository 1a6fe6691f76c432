/*
 * Gives typed access to the lucky-box call-to-action layout, which has a ConstraintLayout root
 * containing a CardView and a TextView. inflate builds the tree from the layout resource and
 * passes it to bind. bind checks both children and builds the binding, or throws with the name of
 * whichever child is missing first.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenvitecFeedLuckyBoxCpcCtaViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView additionalRewardAdBannerButton;

  @NonNull
  public final TextView cpcCtaRewardText;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private ZenvitecFeedLuckyBoxCpcCtaViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView additionalRewardAdBannerButton, @NonNull TextView cpcCtaRewardText) {
    this.rootView = rootView;
    this.additionalRewardAdBannerButton = additionalRewardAdBannerButton;
    this.cpcCtaRewardText = cpcCtaRewardText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedLuckyBoxCpcCtaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedLuckyBoxCpcCtaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams at inflation time. addView runs separately and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zenvitec_feed_lucky_box_cpc_cta_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedLuckyBoxCpcCtaViewBinding bind(@NonNull View rootView) {
    int id;
    // The CardView is looked up first, so if both children are absent the exception names
    // additionalRewardAdBannerButton. Each lookup casts to its declared type, so a different
    // widget under the same id throws ClassCastException.
    missingId: {
      id = R.id.additionalRewardAdBannerButton;
      CardView additionalRewardAdBannerButton = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (additionalRewardAdBannerButton == null) {
        break missingId;
      }

      id = R.id.cpcCtaRewardText;
      TextView cpcCtaRewardText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cpcCtaRewardText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ZenvitecFeedLuckyBoxCpcCtaViewBinding((ConstraintLayout) rootView,
          additionalRewardAdBannerButton, cpcCtaRewardText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
