/*
 * Wraps the benefit hub layout, whose root is a CoordinatorLayout, and gives typed access to its
 * child views and to nested bindings for its included layouts. Callers either call inflate, which
 * inflates the layout resource and passes the root to bind, or call bind on a view they already
 * hold. bind looks up every view by id in a fixed order. On the first view it cannot find, it
 * throws a NullPointerException naming that id, so a returned binding has every field set. Each
 * nested binding is built by its own bind method from the root view of its include.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.zenvitec.buzzad.benefit.presentation.feed.R;
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewWrapper;

/**
 * Holds the views of the benefit hub fragment: the collapsing top (navigation bar, header, event zone, banners, filters) and the list, with the overlays (loading, toast, pop-up, errors, click guard).
 */
public final class ZenvitecFeedFragmentBenefitHubBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind fills it by casting the view it was given.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout collapsedLayout;

  /**
   * Binding of an included layout. The views inside the include are reached through it, not
   * through fields of this class.
   */
  @NonNull
  public final ZenvitecFeedFragmentBenefitHubNavigationBarBinding navigationBar;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final ZenvitecFeedFragmentBenefitHubProfileBannerBinding profileBanner;

  @NonNull
  public final FrameLayout eventZone;

  /**
   * Three separate included layouts, each bound on its own. bind requires all three, together with
   * the eventZone frame, to be present.
   */
  @NonNull
  public final ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding eventZoneLuckyBoxLayout;

  @NonNull
  public final ZenvitecFeedBenefitHubEventZoneMissionPackBinding eventZoneMissionPackLayout;

  @NonNull
  public final ZenvitecFeedBenefitHubEventZoneLuckyBoxMissionPackBinding eventZoneLuckyBoxMissionPack;

  @NonNull
  public final FrameLayout boosterBannerContainer;

  @NonNull
  public final LinearLayout highlightAdSection;

  @NonNull
  public final BuzzBannerViewWrapper buzzBannerViewWrapper;

  @NonNull
  public final RecyclerView filterListView;

  @NonNull
  public final FrameLayout scrollInducerButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ZenvitecFeedFragmentBenefitHubScrollToTopViewBinding scrollToTopButton;

  @NonNull
  public final ZenvitecFeedFragmentBenefitHubToastBinding toastLayout;

  @NonNull
  public final ZenvitecFeedFragmentBenefitHubFullscreenErrorViewBinding fullscreenErrorView;

  @NonNull
  public final FrameLayout popUpViewContainer;

  @NonNull
  public final View clickGuard;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ZenvitecFeedFragmentBenefitHubBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout collapsedLayout,
      @NonNull ZenvitecFeedFragmentBenefitHubNavigationBarBinding navigationBar,
      @NonNull FrameLayout headerLayout,
      @NonNull ZenvitecFeedFragmentBenefitHubProfileBannerBinding profileBanner,
      @NonNull FrameLayout eventZone,
      @NonNull ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding eventZoneLuckyBoxLayout,
      @NonNull ZenvitecFeedBenefitHubEventZoneMissionPackBinding eventZoneMissionPackLayout,
      @NonNull ZenvitecFeedBenefitHubEventZoneLuckyBoxMissionPackBinding eventZoneLuckyBoxMissionPack,
      @NonNull FrameLayout boosterBannerContainer,
      @NonNull LinearLayout highlightAdSection,
      @NonNull BuzzBannerViewWrapper buzzBannerViewWrapper,
      @NonNull RecyclerView filterListView,
      @NonNull FrameLayout scrollInducerButton,
      @NonNull RecyclerView recyclerView,
      @NonNull ProgressBar loadingView,
      @NonNull ZenvitecFeedFragmentBenefitHubScrollToTopViewBinding scrollToTopButton,
      @NonNull ZenvitecFeedFragmentBenefitHubToastBinding toastLayout,
      @NonNull ZenvitecFeedFragmentBenefitHubFullscreenErrorViewBinding fullscreenErrorView,
      @NonNull FrameLayout popUpViewContainer,
      @NonNull View clickGuard) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsedLayout = collapsedLayout;
    this.navigationBar = navigationBar;
    this.headerLayout = headerLayout;
    this.profileBanner = profileBanner;
    this.eventZone = eventZone;
    this.eventZoneLuckyBoxLayout = eventZoneLuckyBoxLayout;
    this.eventZoneMissionPackLayout = eventZoneMissionPackLayout;
    this.eventZoneLuckyBoxMissionPack = eventZoneLuckyBoxMissionPack;
    this.boosterBannerContainer = boosterBannerContainer;
    this.highlightAdSection = highlightAdSection;
    this.buzzBannerViewWrapper = buzzBannerViewWrapper;
    this.filterListView = filterListView;
    this.scrollInducerButton = scrollInducerButton;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.scrollToTopButton = scrollToTopButton;
    this.toastLayout = toastLayout;
    this.fullscreenErrorView = fullscreenErrorView;
    this.popUpViewContainer = popUpViewContainer;
    this.clickGuard = clickGuard;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ZenvitecFeedFragmentBenefitHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, so a parent only supplies layout params
    // here and any attaching happens below. The returned root is therefore the layout's own root,
    // never the parent.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub, parent, false);
    // attachToParent true requires a non-null parent. With a null parent, addView is called on
    // null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind still checks every required child, so a layout that lacks one fails here, possibly
    // after the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported after the block.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the view being sought,
    // which skips the return and reaches the throw below. Example: if headerLayout is absent,
    // appBarLayout, collapsedLayout and navigationBar succeed, id becomes R.id.headerLayout, the
    // lookup returns null and the message names that id.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches only below rootView, so the root itself never matches. A found
      // view of another type throws ClassCastException at this assignment instead of reaching the
      // null check.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsedLayout;
      ConstraintLayout collapsedLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsedLayout == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      // An included layout is first looked up as a plain View, so that a missing include reports
      // its own id. Only then does the nested bind run, and that bind may throw for a view missing
      // inside the include, naming the inner id instead.
      View navigationBar_ = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar_ == null) {
        break missingId;
      }
      ZenvitecFeedFragmentBenefitHubNavigationBarBinding navigationBar = ZenvitecFeedFragmentBenefitHubNavigationBarBinding.bind(navigationBar_);

      id = R.id.headerLayout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.profileBanner;
      View profileBanner_ = ViewBindings.findChildViewById(rootView, id);
      if (profileBanner_ == null) {
        break missingId;
      }
      ZenvitecFeedFragmentBenefitHubProfileBannerBinding profileBanner = ZenvitecFeedFragmentBenefitHubProfileBannerBinding.bind(profileBanner_);

      id = R.id.eventZone;
      FrameLayout eventZone = ViewBindings.findChildViewById(rootView, id);
      if (eventZone == null) {
        break missingId;
      }

      id = R.id.eventZoneLuckyBoxLayout;
      View eventZoneLuckyBoxLayout_ = ViewBindings.findChildViewById(rootView, id);
      if (eventZoneLuckyBoxLayout_ == null) {
        break missingId;
      }
      ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding eventZoneLuckyBoxLayout = ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding.bind(eventZoneLuckyBoxLayout_);

      id = R.id.eventZoneMissionPackLayout;
      View eventZoneMissionPackLayout_ = ViewBindings.findChildViewById(rootView, id);
      if (eventZoneMissionPackLayout_ == null) {
        break missingId;
      }
      ZenvitecFeedBenefitHubEventZoneMissionPackBinding eventZoneMissionPackLayout = ZenvitecFeedBenefitHubEventZoneMissionPackBinding.bind(eventZoneMissionPackLayout_);

      id = R.id.eventZoneLuckyBoxMissionPack;
      View eventZoneLuckyBoxMissionPack_ = ViewBindings.findChildViewById(rootView, id);
      if (eventZoneLuckyBoxMissionPack_ == null) {
        break missingId;
      }
      ZenvitecFeedBenefitHubEventZoneLuckyBoxMissionPackBinding eventZoneLuckyBoxMissionPack = ZenvitecFeedBenefitHubEventZoneLuckyBoxMissionPackBinding.bind(eventZoneLuckyBoxMissionPack_);

      id = R.id.boosterBannerContainer;
      FrameLayout boosterBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (boosterBannerContainer == null) {
        break missingId;
      }

      id = R.id.highlightAdSection;
      LinearLayout highlightAdSection = ViewBindings.findChildViewById(rootView, id);
      if (highlightAdSection == null) {
        break missingId;
      }

      id = R.id.buzzBannerViewWrapper;
      BuzzBannerViewWrapper buzzBannerViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buzzBannerViewWrapper == null) {
        break missingId;
      }

      id = R.id.filterListView;
      RecyclerView filterListView = ViewBindings.findChildViewById(rootView, id);
      if (filterListView == null) {
        break missingId;
      }

      id = R.id.scrollInducerButton;
      FrameLayout scrollInducerButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollInducerButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.scrollToTopButton;
      View scrollToTopButton_ = ViewBindings.findChildViewById(rootView, id);
      if (scrollToTopButton_ == null) {
        break missingId;
      }
      ZenvitecFeedFragmentBenefitHubScrollToTopViewBinding scrollToTopButton = ZenvitecFeedFragmentBenefitHubScrollToTopViewBinding.bind(scrollToTopButton_);

      id = R.id.toastLayout;
      View toastLayout_ = ViewBindings.findChildViewById(rootView, id);
      if (toastLayout_ == null) {
        break missingId;
      }
      ZenvitecFeedFragmentBenefitHubToastBinding toastLayout = ZenvitecFeedFragmentBenefitHubToastBinding.bind(toastLayout_);

      id = R.id.fullscreenErrorView;
      View fullscreenErrorView_ = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenErrorView_ == null) {
        break missingId;
      }
      ZenvitecFeedFragmentBenefitHubFullscreenErrorViewBinding fullscreenErrorView = ZenvitecFeedFragmentBenefitHubFullscreenErrorViewBinding.bind(fullscreenErrorView_);

      id = R.id.popUpViewContainer;
      FrameLayout popUpViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (popUpViewContainer == null) {
        break missingId;
      }

      id = R.id.clickGuard;
      View clickGuard = ViewBindings.findChildViewById(rootView, id);
      if (clickGuard == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new ZenvitecFeedFragmentBenefitHubBinding((CoordinatorLayout) rootView, appBarLayout, collapsedLayout, navigationBar, headerLayout, profileBanner, eventZone, eventZoneLuckyBoxLayout, eventZoneMissionPackLayout, eventZoneLuckyBoxMissionPack, boosterBannerContainer, highlightAdSection, buzzBannerViewWrapper, filterListView, scrollInducerButton, recyclerView, loadingView, scrollToTopButton, toastLayout, fullscreenErrorView, popUpViewContainer, clickGuard);
    }
    // Reached only through a break, so id holds the first missing view in lookup order.
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the missing one are never tried, so a layout that lacks several views reports
    // only the first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
