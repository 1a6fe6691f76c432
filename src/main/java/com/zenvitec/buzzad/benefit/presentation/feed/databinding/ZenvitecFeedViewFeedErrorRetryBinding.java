/*
 * Binds the zenvitec_feed_view_feed_error_retry layout: a ConstraintLayout root with a title,
 * description, image and retry button found by ID. Inflating leads into bind, which resolves the
 * four IDs in sequence. bind stops at the first missing ID and reports it through a
 * NullPointerException carrying its resource name. The ConstraintLayout cast comes last, once
 * every lookup has succeeded.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the zenvitec_feed_view_feed_error_retry layout under a ConstraintLayout root.
 * Unlike the plain error binding, it includes feedErrorRetryButton, and its text views carry a
 * View suffix.
 */
public final class ZenvitecFeedViewFeedErrorRetryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedErrorDescriptionView;

  @NonNull
  public final ImageView feedErrorImageView;

  /**
   * Typed as AppCompatButton, so the view under this ID must be one; a view of another type throws
   * ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final AppCompatButton feedErrorRetryButton;

  @NonNull
  public final TextView feedErrorTitleView;

  private ZenvitecFeedViewFeedErrorRetryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedErrorDescriptionView, @NonNull ImageView feedErrorImageView,
      @NonNull AppCompatButton feedErrorRetryButton, @NonNull TextView feedErrorTitleView) {
    this.rootView = rootView;
    this.feedErrorDescriptionView = feedErrorDescriptionView;
    this.feedErrorImageView = feedErrorImageView;
    this.feedErrorRetryButton = feedErrorRetryButton;
    this.feedErrorTitleView = feedErrorTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedViewFeedErrorRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedViewFeedErrorRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root layout params
    // from the parent without adding it; the explicit addView below does the adding.
    View root = inflater.inflate(R.layout.zenvitec_feed_view_feed_error_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedViewFeedErrorRetryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // The order description, image, button, title decides which ID is reported: with only the
      // button and the title missing, the message names feedErrorRetryButton.
      id = R.id.feedErrorDescriptionView;
      TextView feedErrorDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (feedErrorDescriptionView == null) {
        break missingId;
      }

      id = R.id.feedErrorImageView;
      ImageView feedErrorImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedErrorImageView == null) {
        break missingId;
      }

      id = R.id.feedErrorRetryButton;
      AppCompatButton feedErrorRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (feedErrorRetryButton == null) {
        break missingId;
      }

      id = R.id.feedErrorTitleView;
      TextView feedErrorTitleView = ViewBindings.findChildViewById(rootView, id);
      if (feedErrorTitleView == null) {
        break missingId;
      }

      return new ZenvitecFeedViewFeedErrorRetryBinding((ConstraintLayout) rootView,
          feedErrorDescriptionView, feedErrorImageView, feedErrorRetryButton, feedErrorTitleView);
    }
    // getResourceName converts the int ID into package:id/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
