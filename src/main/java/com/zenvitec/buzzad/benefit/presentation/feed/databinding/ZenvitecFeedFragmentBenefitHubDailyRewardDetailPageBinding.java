/*
 * Exposes the views of the daily reward detail page layout. These are a background container, a
 * banner, title and description, a stamp list, a tooltip button with its message, and a notice
 * section with its own button, list and back button. inflate creates the tree and passes it to
 * bind. bind resolves all twelve child ids in order and builds the binding only if every one is
 * found; otherwise it throws with the first missing id's name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.presentation.feed.R;
import com.zenvitec.buzzbanner.BuzzBannerView;

/**
 * Each instance holds thirteen views: the root plus the twelve children that bind finds.
 */
public final class ZenvitecFeedFragmentBenefitHubDailyRewardDetailPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by R.id.background, distinct from the root; the root is reached only through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final BuzzBannerView buzzBannerView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView noticeBackButton;

  /**
   * Typed as a LinearLayout, so the view under this id must be a LinearLayout or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout noticeButton;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final LinearLayout noticeList;

  @NonNull
  public final LinearLayout stampListLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tooltipButton;

  @NonNull
  public final TextView tooltipMessage;

  /**
   * Arguments are positional and several share a type (four LinearLayouts, three ImageViews, three
   * TextViews), so swapping two of them in the call from bind would still compile but store the
   * wrong views.
   */
  private ZenvitecFeedFragmentBenefitHubDailyRewardDetailPageBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout background,
      @NonNull BuzzBannerView buzzBannerView, @NonNull ImageView closeButton,
      @NonNull TextView description, @NonNull ImageView noticeBackButton,
      @NonNull LinearLayout noticeButton, @NonNull LinearLayout noticeLayout,
      @NonNull LinearLayout noticeList, @NonNull LinearLayout stampListLayout,
      @NonNull TextView title, @NonNull ImageView tooltipButton, @NonNull TextView tooltipMessage) {
    this.rootView = rootView;
    this.background = background;
    this.buzzBannerView = buzzBannerView;
    this.closeButton = closeButton;
    this.description = description;
    this.noticeBackButton = noticeBackButton;
    this.noticeButton = noticeButton;
    this.noticeLayout = noticeLayout;
    this.noticeList = noticeList;
    this.stampListLayout = stampListLayout;
    this.title = title;
    this.tooltipButton = tooltipButton;
    this.tooltipMessage = tooltipMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubDailyRewardDetailPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubDailyRewardDetailPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params; the explicit addView attaches it, and a null
    // parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_daily_reward_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubDailyRewardDetailPageBinding bind(
      @NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported after the block.
    int id;
    // Lookups follow id name order and each searches only below rootView. A view of the wrong type
    // under a matching id throws ClassCastException on assignment instead of taking the break.
    missingId: {
      // background is looked up like every other child, so the layout needs a descendant with this
      // id; the root itself would not be matched.
      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.buzzBannerView;
      BuzzBannerView buzzBannerView = ViewBindings.findChildViewById(rootView, id);
      if (buzzBannerView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.noticeBackButton;
      ImageView noticeBackButton = ViewBindings.findChildViewById(rootView, id);
      if (noticeBackButton == null) {
        break missingId;
      }

      id = R.id.noticeButton;
      LinearLayout noticeButton = ViewBindings.findChildViewById(rootView, id);
      if (noticeButton == null) {
        break missingId;
      }

      id = R.id.noticeLayout;
      LinearLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.noticeList;
      LinearLayout noticeList = ViewBindings.findChildViewById(rootView, id);
      if (noticeList == null) {
        break missingId;
      }

      id = R.id.stampListLayout;
      LinearLayout stampListLayout = ViewBindings.findChildViewById(rootView, id);
      if (stampListLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tooltipButton;
      ImageView tooltipButton = ViewBindings.findChildViewById(rootView, id);
      if (tooltipButton == null) {
        break missingId;
      }

      id = R.id.tooltipMessage;
      TextView tooltipMessage = ViewBindings.findChildViewById(rootView, id);
      if (tooltipMessage == null) {
        break missingId;
      }

      // The root cast runs last, after all twelve lookups, so a missing child is reported before a
      // wrong root type would be.
      return new ZenvitecFeedFragmentBenefitHubDailyRewardDetailPageBinding((ConstraintLayout) rootView,
          background, buzzBannerView, closeButton, description, noticeBackButton, noticeButton,
          noticeLayout, noticeList, stampListLayout, title, tooltipButton, tooltipMessage);
    }
    // id still names the failing lookup. For example, it is R.id.noticeList when background
    // through noticeLayout were all found, which gives a message ending in package:id/noticeList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
