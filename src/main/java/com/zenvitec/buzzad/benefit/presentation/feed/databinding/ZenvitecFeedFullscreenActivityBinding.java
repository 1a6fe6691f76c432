/*
 * Binds the fullscreen layout: a ConstraintLayout root with three FrameLayout slots and a progress
 * bar. inflate creates the views and hands the root to bind, which resolves the four children by
 * ID in declaration order. The returned object keeps them in final fields, and any missing child
 * aborts with a NullPointerException naming it.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenvitecFeedFullscreenActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout feedContainer;

  /**
   * Same type as feedContainer and toolbarLayout; only the ID used in bind decides which
   * FrameLayout lands in which field, so swapping IDs in the layout would swap the fields
   * silently.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout toolbarLayout;

  private ZenvitecFeedFullscreenActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout feedContainer, @NonNull FrameLayout fragmentContainer,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout toolbarLayout) {
    this.rootView = rootView;
    this.feedContainer = feedContainer;
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFullscreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFullscreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when asked, happens through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.zenvitec_feed_fullscreen_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFullscreenActivityBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is feedContainer, fragmentContainer, progressBar, toolbarLayout; id is
    // reassigned before each lookup so the throw after the block reports whichever was first
    // missing.
    missingId: {
      id = R.id.feedContainer;
      FrameLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      FrameLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Casting rootView here means a root of another type fails with ClassCastException instead
      // of the missing-view error.
      return new ZenvitecFeedFullscreenActivityBinding((ConstraintLayout) rootView, feedContainer,
          fragmentContainer, progressBar, toolbarLayout);
    }
    // For example, if only progressBar is absent, id equals R.id.progressBar and its resource name
    // ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
