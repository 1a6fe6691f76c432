/*
 * Binds the ad tab fragment layout: a FrameLayout root holding a RecyclerView for the feed list
 * and a ProgressBar for loading. inflate delegates to bind, which requires both children and
 * otherwise throws with the first missing id.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Holds the views of zenvitec_feed_fragment_ad_tab. The root must be a FrameLayout; otherwise bind
 * throws a ClassCastException after both lookups succeed.
 */
public final class ZenvitecFeedFragmentAdTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView feedListView;

  @NonNull
  public final ProgressBar feedLoadingView;

  /**
   * This is the root itself; bind fills it by casting rootView, so tabContainer and getRoot return
   * one FrameLayout.
   */
  @NonNull
  public final FrameLayout tabContainer;

  private ZenvitecFeedFragmentAdTabBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView feedListView, @NonNull ProgressBar feedLoadingView,
      @NonNull FrameLayout tabContainer) {
    this.rootView = rootView;
    this.feedListView = feedListView;
    this.feedLoadingView = feedLoadingView;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentAdTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentAdTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive the root's layout params. The explicit addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_ad_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentAdTabBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      // feedListView is checked before feedLoadingView, so when both are missing the message names
      // feedListView.
      id = R.id.feedListView;
      RecyclerView feedListView = ViewBindings.findChildViewById(rootView, id);
      if (feedListView == null) {
        break missingId;
      }

      id = R.id.feedLoadingView;
      ProgressBar feedLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (feedLoadingView == null) {
        break missingId;
      }

      FrameLayout tabContainer = (FrameLayout) rootView;

      return new ZenvitecFeedFragmentAdTabBinding((FrameLayout) rootView, feedListView,
          feedLoadingView, tabContainer);
    }
    // Reached only through the break, so id is whichever of the two lookups returned null;
    // getResourceName turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
