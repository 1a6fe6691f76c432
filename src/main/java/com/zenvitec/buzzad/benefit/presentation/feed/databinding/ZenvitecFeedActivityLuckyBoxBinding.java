/*
 * Binds the lucky box screen's layout to typed view fields. inflate inflates the layout and passes
 * its root to bind, which runs 42 lookups by id under that root in field order and hands the
 * results to the private constructor. Every view is required: the first one not found stops the
 * lookups, and bind throws NullPointerException naming that id's resource name. The error view and
 * the toast layout are included layouts, so bind wraps each found root in its own binding. The
 * root itself must be a FrameLayout, because bind casts it.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.ImageOrLottieView;
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.LuckyBoxCpcCtaView;
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.LuckyBoxProgressLayout;
import com.zenvitec.buzzad.benefit.presentation.feed.R;
import com.zenvitec.buzzad.benefit.presentation.media.MediaView;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView;
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewWrapper;

/**
 * Holds the views of the lucky box screen: toolbar, the scrolled content (title, progress, gift box, attend button, rewards, ads, banners, notice), the error and loading views, and the toasts.
 */
public final class ZenvitecFeedActivityLuckyBoxBinding implements ViewBinding {
  /**
   * Private, unlike the view fields; callers get the root only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView toolbarBackButton;

  @NonNull
  public final ImageView inquiryButton;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final TextView luckyBoxTitle;

  @NonNull
  public final LuckyBoxProgressLayout luckyBoxProgressView;

  @NonNull
  public final CardView revivalStatusCardView;

  @NonNull
  public final TextView revivalStatus;

  @NonNull
  public final NativeAdView upperVideoAdView;

  @NonNull
  public final MediaView coviView;

  @NonNull
  public final LinearLayout beforeAttendLayout;

  @NonNull
  public final ImageOrLottieView giftBoxLottieView;

  @NonNull
  public final LinearLayout afterAttendLayout;

  @NonNull
  public final ImageOrLottieView openedGiftBox;

  @NonNull
  public final TextView rewardedPointDescription;

  @NonNull
  public final TextView todayRewardedPointDescription;

  @NonNull
  public final LinearLayout animatingRewardLayout;

  @NonNull
  public final FrameLayout attendButton;

  @NonNull
  public final TextView attendButtonText;

  @NonNull
  public final ProgressBar attendButtonLoadingView;

  @NonNull
  public final NativeAdView cpcAdView;

  @NonNull
  public final LinearLayout cpcAdBannerView;

  @NonNull
  public final MediaView cpcMediaView;

  @NonNull
  public final ImageOrLottieView additionalRewardAdBannerIcon;

  @NonNull
  public final TextView additionalRewardAdBannerDescription;

  @NonNull
  public final LuckyBoxCpcCtaView cpcAdCtaView;

  @NonNull
  public final LinearLayout nativeAdContainerView;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final LinearLayout toBenefitHubBanner;

  @NonNull
  public final ImageOrLottieView toBenefitHubBannerIcon;

  @NonNull
  public final TextView toBenefitHubBannerText;

  @NonNull
  public final TextView toBenefitHubBannerDescription;

  @NonNull
  public final TextView toBenefitHubBannerButton;

  @NonNull
  public final BuzzBannerViewWrapper buzzBannerViewWrapper;

  @NonNull
  public final BuzzBannerViewWrapper buzzBannerH100ViewWrapper;

  @NonNull
  public final TextView luckyBoxNoticeContent;

  @NonNull
  public final TextView privacyPolicyLink;

  /**
   * A binding rather than a View: the included error layout's views are reached through its
   * fields.
   */
  @NonNull
  public final ZenvitecFeedFragmentBenefitHubErrorViewBinding benefitHubErrorView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final FrameLayout topToastAnimatingLayer;

  @NonNull
  public final CardView topToastCardView;

  @NonNull
  public final TextView topToastTextView;

  /**
   * Like benefitHubErrorView, the toast layout is held as its own binding.
   */
  @NonNull
  public final ZenvitecFeedFragmentBenefitHubToastBinding toastLayout;

  /**
   * Parameters must stay in the same order as the arguments bind passes, since many share a type
   * (TextView, LinearLayout, ImageOrLottieView, two BuzzBannerViewWrapper); swapping two of the
   * same type would still compile and bind the wrong views.
   */
  private ZenvitecFeedActivityLuckyBoxBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView toolbarBackButton,
      @NonNull ImageView inquiryButton,
      @NonNull NestedScrollView contentView,
      @NonNull TextView luckyBoxTitle,
      @NonNull LuckyBoxProgressLayout luckyBoxProgressView,
      @NonNull CardView revivalStatusCardView,
      @NonNull TextView revivalStatus,
      @NonNull NativeAdView upperVideoAdView,
      @NonNull MediaView coviView,
      @NonNull LinearLayout beforeAttendLayout,
      @NonNull ImageOrLottieView giftBoxLottieView,
      @NonNull LinearLayout afterAttendLayout,
      @NonNull ImageOrLottieView openedGiftBox,
      @NonNull TextView rewardedPointDescription,
      @NonNull TextView todayRewardedPointDescription,
      @NonNull LinearLayout animatingRewardLayout,
      @NonNull FrameLayout attendButton,
      @NonNull TextView attendButtonText,
      @NonNull ProgressBar attendButtonLoadingView,
      @NonNull NativeAdView cpcAdView,
      @NonNull LinearLayout cpcAdBannerView,
      @NonNull MediaView cpcMediaView,
      @NonNull ImageOrLottieView additionalRewardAdBannerIcon,
      @NonNull TextView additionalRewardAdBannerDescription,
      @NonNull LuckyBoxCpcCtaView cpcAdCtaView,
      @NonNull LinearLayout nativeAdContainerView,
      @NonNull FrameLayout nativeAdView,
      @NonNull LinearLayout toBenefitHubBanner,
      @NonNull ImageOrLottieView toBenefitHubBannerIcon,
      @NonNull TextView toBenefitHubBannerText,
      @NonNull TextView toBenefitHubBannerDescription,
      @NonNull TextView toBenefitHubBannerButton,
      @NonNull BuzzBannerViewWrapper buzzBannerViewWrapper,
      @NonNull BuzzBannerViewWrapper buzzBannerH100ViewWrapper,
      @NonNull TextView luckyBoxNoticeContent,
      @NonNull TextView privacyPolicyLink,
      @NonNull ZenvitecFeedFragmentBenefitHubErrorViewBinding benefitHubErrorView,
      @NonNull ProgressBar loadingView,
      @NonNull FrameLayout topToastAnimatingLayer,
      @NonNull CardView topToastCardView,
      @NonNull TextView topToastTextView,
      @NonNull ZenvitecFeedFragmentBenefitHubToastBinding toastLayout) {
    // Each field is final and assigned once here, so a binding keeps pointing at the views it was
    // built with.
    this.rootView = rootView;
    this.toolbarBackButton = toolbarBackButton;
    this.inquiryButton = inquiryButton;
    this.contentView = contentView;
    this.luckyBoxTitle = luckyBoxTitle;
    this.luckyBoxProgressView = luckyBoxProgressView;
    this.revivalStatusCardView = revivalStatusCardView;
    this.revivalStatus = revivalStatus;
    this.upperVideoAdView = upperVideoAdView;
    this.coviView = coviView;
    this.beforeAttendLayout = beforeAttendLayout;
    this.giftBoxLottieView = giftBoxLottieView;
    this.afterAttendLayout = afterAttendLayout;
    this.openedGiftBox = openedGiftBox;
    this.rewardedPointDescription = rewardedPointDescription;
    this.todayRewardedPointDescription = todayRewardedPointDescription;
    this.animatingRewardLayout = animatingRewardLayout;
    this.attendButton = attendButton;
    this.attendButtonText = attendButtonText;
    this.attendButtonLoadingView = attendButtonLoadingView;
    this.cpcAdView = cpcAdView;
    this.cpcAdBannerView = cpcAdBannerView;
    this.cpcMediaView = cpcMediaView;
    this.additionalRewardAdBannerIcon = additionalRewardAdBannerIcon;
    this.additionalRewardAdBannerDescription = additionalRewardAdBannerDescription;
    this.cpcAdCtaView = cpcAdCtaView;
    this.nativeAdContainerView = nativeAdContainerView;
    this.nativeAdView = nativeAdView;
    this.toBenefitHubBanner = toBenefitHubBanner;
    this.toBenefitHubBannerIcon = toBenefitHubBannerIcon;
    this.toBenefitHubBannerText = toBenefitHubBannerText;
    this.toBenefitHubBannerDescription = toBenefitHubBannerDescription;
    this.toBenefitHubBannerButton = toBenefitHubBannerButton;
    this.buzzBannerViewWrapper = buzzBannerViewWrapper;
    this.buzzBannerH100ViewWrapper = buzzBannerH100ViewWrapper;
    this.luckyBoxNoticeContent = luckyBoxNoticeContent;
    this.privacyPolicyLink = privacyPolicyLink;
    this.benefitHubErrorView = benefitHubErrorView;
    this.loadingView = loadingView;
    this.topToastAnimatingLayer = topToastAnimatingLayer;
    this.topToastCardView = topToastCardView;
    this.topToastTextView = topToastTextView;
    this.toastLayout = toastLayout;
  }

  /**
   * Returns the same FrameLayout that bind was given, which is the layout's own root when the
   * binding came from inflate.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build the root's layout params from its layout_
   * attributes, so they are dropped until the view is added somewhere.
   */
  @NonNull
  public static ZenvitecFeedActivityLuckyBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent; the result is never attached.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the root is added to it with addView.
   */
  @NonNull
  public static ZenvitecFeedActivityLuckyBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and attached by hand afterwards:
    // inflating with true would return the parent, and bind would then search and cast the parent
    // instead of the layout's root.
    View root = inflater.inflate(R.layout.zenvitec_feed_activity_lucky_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose children hold these ids, for example one inflated elsewhere; the root
   * must be a FrameLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ZenvitecFeedActivityLuckyBoxBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported after the block.
    int id;
    // Every failed lookup breaks out of this labelled block with id still set to the id that
    // failed; only a run with all 42 views found reaches the return at its end.
    missingId: {
      id = R.id.toolbarBackButton;
      // findChildViewById searches only rootView's children and their subtrees, never rootView
      // itself, and returns null if rootView is not a ViewGroup, so a non-group root fails here on
      // toolbarBackButton.
      ImageView toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.inquiryButton;
      ImageView inquiryButton = ViewBindings.findChildViewById(rootView, id);
      if (inquiryButton == null) {
        break missingId;
      }

      id = R.id.contentView;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // Lookup order only decides which id is reported when several are missing: if both
      // luckyBoxTitle and loadingView were absent, the message would name luckyBoxTitle, because
      // its lookup comes first.
      id = R.id.luckyBoxTitle;
      TextView luckyBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (luckyBoxTitle == null) {
        break missingId;
      }

      id = R.id.luckyBoxProgressView;
      // The found view is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException here rather than taking the missingId path.
      LuckyBoxProgressLayout luckyBoxProgressView = ViewBindings.findChildViewById(rootView, id);
      if (luckyBoxProgressView == null) {
        break missingId;
      }

      id = R.id.revivalStatusCardView;
      CardView revivalStatusCardView = ViewBindings.findChildViewById(rootView, id);
      if (revivalStatusCardView == null) {
        break missingId;
      }

      id = R.id.revivalStatus;
      TextView revivalStatus = ViewBindings.findChildViewById(rootView, id);
      if (revivalStatus == null) {
        break missingId;
      }

      id = R.id.upperVideoAdView;
      // upperVideoAdView and cpcAdView share the NativeAdView type, and coviView and cpcMediaView
      // share MediaView; only their ids keep them apart.
      NativeAdView upperVideoAdView = ViewBindings.findChildViewById(rootView, id);
      if (upperVideoAdView == null) {
        break missingId;
      }

      id = R.id.coviView;
      MediaView coviView = ViewBindings.findChildViewById(rootView, id);
      if (coviView == null) {
        break missingId;
      }

      id = R.id.beforeAttendLayout;
      LinearLayout beforeAttendLayout = ViewBindings.findChildViewById(rootView, id);
      if (beforeAttendLayout == null) {
        break missingId;
      }

      id = R.id.giftBoxLottieView;
      ImageOrLottieView giftBoxLottieView = ViewBindings.findChildViewById(rootView, id);
      if (giftBoxLottieView == null) {
        break missingId;
      }

      id = R.id.afterAttendLayout;
      LinearLayout afterAttendLayout = ViewBindings.findChildViewById(rootView, id);
      if (afterAttendLayout == null) {
        break missingId;
      }

      id = R.id.openedGiftBox;
      ImageOrLottieView openedGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (openedGiftBox == null) {
        break missingId;
      }

      id = R.id.rewardedPointDescription;
      TextView rewardedPointDescription = ViewBindings.findChildViewById(rootView, id);
      if (rewardedPointDescription == null) {
        break missingId;
      }

      id = R.id.todayRewardedPointDescription;
      TextView todayRewardedPointDescription = ViewBindings.findChildViewById(rootView, id);
      if (todayRewardedPointDescription == null) {
        break missingId;
      }

      id = R.id.animatingRewardLayout;
      LinearLayout animatingRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (animatingRewardLayout == null) {
        break missingId;
      }

      // If this lookup fails, the 16 views found before it are dropped and the message names this
      // id, in the form package:id/attendButton.
      id = R.id.attendButton;
      FrameLayout attendButton = ViewBindings.findChildViewById(rootView, id);
      if (attendButton == null) {
        break missingId;
      }

      id = R.id.attendButtonText;
      TextView attendButtonText = ViewBindings.findChildViewById(rootView, id);
      if (attendButtonText == null) {
        break missingId;
      }

      // attendButtonLoadingView and loadingView are both ProgressBar fields, told apart only by
      // their ids.
      id = R.id.attendButtonLoadingView;
      ProgressBar attendButtonLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (attendButtonLoadingView == null) {
        break missingId;
      }

      id = R.id.cpcAdView;
      NativeAdView cpcAdView = ViewBindings.findChildViewById(rootView, id);
      if (cpcAdView == null) {
        break missingId;
      }

      id = R.id.cpcAdBannerView;
      LinearLayout cpcAdBannerView = ViewBindings.findChildViewById(rootView, id);
      if (cpcAdBannerView == null) {
        break missingId;
      }

      id = R.id.cpcMediaView;
      MediaView cpcMediaView = ViewBindings.findChildViewById(rootView, id);
      if (cpcMediaView == null) {
        break missingId;
      }

      id = R.id.additionalRewardAdBannerIcon;
      // Custom view classes such as ImageOrLottieView and LuckyBoxCpcCtaView are looked up the
      // same way as platform views; only the cast on assignment differs.
      ImageOrLottieView additionalRewardAdBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (additionalRewardAdBannerIcon == null) {
        break missingId;
      }

      id = R.id.additionalRewardAdBannerDescription;
      TextView additionalRewardAdBannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (additionalRewardAdBannerDescription == null) {
        break missingId;
      }

      id = R.id.cpcAdCtaView;
      LuckyBoxCpcCtaView cpcAdCtaView = ViewBindings.findChildViewById(rootView, id);
      if (cpcAdCtaView == null) {
        break missingId;
      }

      id = R.id.nativeAdContainerView;
      LinearLayout nativeAdContainerView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainerView == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      // Despite its name, this field is typed FrameLayout, unlike the NativeAdView fields above.
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      // The five toBenefitHubBanner views are five separate required ids; finding this one does
      // not stand in for the other four.
      id = R.id.toBenefitHubBanner;
      LinearLayout toBenefitHubBanner = ViewBindings.findChildViewById(rootView, id);
      if (toBenefitHubBanner == null) {
        break missingId;
      }

      id = R.id.toBenefitHubBannerIcon;
      ImageOrLottieView toBenefitHubBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (toBenefitHubBannerIcon == null) {
        break missingId;
      }

      id = R.id.toBenefitHubBannerText;
      TextView toBenefitHubBannerText = ViewBindings.findChildViewById(rootView, id);
      if (toBenefitHubBannerText == null) {
        break missingId;
      }

      id = R.id.toBenefitHubBannerDescription;
      TextView toBenefitHubBannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (toBenefitHubBannerDescription == null) {
        break missingId;
      }

      id = R.id.toBenefitHubBannerButton;
      TextView toBenefitHubBannerButton = ViewBindings.findChildViewById(rootView, id);
      if (toBenefitHubBannerButton == null) {
        break missingId;
      }

      id = R.id.buzzBannerViewWrapper;
      // Both banner wrappers share BuzzBannerViewWrapper; buzzBannerViewWrapper and
      // buzzBannerH100ViewWrapper differ only by id.
      BuzzBannerViewWrapper buzzBannerViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buzzBannerViewWrapper == null) {
        break missingId;
      }

      id = R.id.buzzBannerH100ViewWrapper;
      BuzzBannerViewWrapper buzzBannerH100ViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buzzBannerH100ViewWrapper == null) {
        break missingId;
      }

      id = R.id.luckyBoxNoticeContent;
      TextView luckyBoxNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (luckyBoxNoticeContent == null) {
        break missingId;
      }

      id = R.id.privacyPolicyLink;
      TextView privacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLink == null) {
        break missingId;
      }

      id = R.id.benefitHubErrorView;
      // Found as a plain View because it is the root of an included layout; it must exist before
      // its binding is built from it.
      View benefitHubErrorView_ = ViewBindings.findChildViewById(rootView, id);
      if (benefitHubErrorView_ == null) {
        break missingId;
      }
      // Runs only after the null check, so the included binding is always given a found view; an
      // exception thrown inside its bind is not caught by the missingId block.
      ZenvitecFeedFragmentBenefitHubErrorViewBinding benefitHubErrorView = ZenvitecFeedFragmentBenefitHubErrorViewBinding.bind(benefitHubErrorView_);

      id = R.id.loadingView;
      // If a later lookup fails, the error view binding already built is dropped along with the
      // found views.
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The three top toast views are plain lookups on this root, separate from the included toast
      // layout that follows.
      id = R.id.topToastAnimatingLayer;
      FrameLayout topToastAnimatingLayer = ViewBindings.findChildViewById(rootView, id);
      if (topToastAnimatingLayer == null) {
        break missingId;
      }

      id = R.id.topToastCardView;
      CardView topToastCardView = ViewBindings.findChildViewById(rootView, id);
      if (topToastCardView == null) {
        break missingId;
      }

      id = R.id.topToastTextView;
      TextView topToastTextView = ViewBindings.findChildViewById(rootView, id);
      if (topToastTextView == null) {
        break missingId;
      }

      id = R.id.toastLayout;
      // Looked up as a plain View for the same reason as benefitHubErrorView; as the last lookup,
      // a layout lacking only this id fails after 41 views were found.
      View toastLayout_ = ViewBindings.findChildViewById(rootView, id);
      if (toastLayout_ == null) {
        break missingId;
      }
      // The toast layout binding is built the same way, as the last step before the holder is
      // created.
      ZenvitecFeedFragmentBenefitHubToastBinding toastLayout = ZenvitecFeedFragmentBenefitHubToastBinding.bind(toastLayout_);

      // Reached only when all 42 lookups succeeded; the root cast matches getRoot's FrameLayout
      // return type.
      return new ZenvitecFeedActivityLuckyBoxBinding((FrameLayout) rootView, toolbarBackButton, inquiryButton, contentView, luckyBoxTitle, luckyBoxProgressView, revivalStatusCardView, revivalStatus, upperVideoAdView, coviView, beforeAttendLayout, giftBoxLottieView, afterAttendLayout, openedGiftBox, rewardedPointDescription, todayRewardedPointDescription, animatingRewardLayout, attendButton, attendButtonText, attendButtonLoadingView, cpcAdView, cpcAdBannerView, cpcMediaView, additionalRewardAdBannerIcon, additionalRewardAdBannerDescription, cpcAdCtaView, nativeAdContainerView, nativeAdView, toBenefitHubBanner, toBenefitHubBannerIcon, toBenefitHubBannerText, toBenefitHubBannerDescription, toBenefitHubBannerButton, buzzBannerViewWrapper, buzzBannerH100ViewWrapper, luckyBoxNoticeContent, privacyPolicyLink, benefitHubErrorView, loadingView, topToastAnimatingLayer, topToastCardView, topToastTextView, toastLayout);
    }
    // Runs only after a break, with id holding the failed lookup; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails here at bind time with that view's name, before any
    // @NonNull field could be left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
