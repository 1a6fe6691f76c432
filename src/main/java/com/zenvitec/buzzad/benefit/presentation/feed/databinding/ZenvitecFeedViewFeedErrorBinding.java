/*
 * Binds the zenvitec_feed_view_feed_error layout by resolving three child IDs under its root and
 * keeping typed references to them. The inflate overloads build the tree and pass it to bind. bind
 * stops at the first absent ID and throws a NullPointerException carrying that ID's resource name.
 * The root is cast to LinearLayout only after all three views are found.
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

import com.zenvitec.buzzad.benefit.presentation.feed.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the title, description and image of the zenvitec_feed_view_feed_error layout under a
 * LinearLayout root. All fields are non-null after bind.
 */
public final class ZenvitecFeedViewFeedErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedErrorDescription;

  @NonNull
  public final ImageView feedErrorImageView;

  @NonNull
  public final TextView feedErrorTitle;

  /**
   * Private so that bind, which has checked every view, is the only way to build an instance.
   */
  private ZenvitecFeedViewFeedErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedErrorDescription, @NonNull ImageView feedErrorImageView,
      @NonNull TextView feedErrorTitle) {
    this.rootView = rootView;
    this.feedErrorDescription = feedErrorDescription;
    this.feedErrorImageView = feedErrorImageView;
    this.feedErrorTitle = feedErrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedViewFeedErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent; the caller decides where to add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedViewFeedErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenvitec_feed_view_feed_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedViewFeedErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Checks run description, image, title; if the image and the title are both absent, the
      // message names feedErrorImageView.
      id = R.id.feedErrorDescription;
      TextView feedErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (feedErrorDescription == null) {
        break missingId;
      }

      id = R.id.feedErrorImageView;
      ImageView feedErrorImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedErrorImageView == null) {
        break missingId;
      }

      id = R.id.feedErrorTitle;
      TextView feedErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedErrorTitle == null) {
        break missingId;
      }

      // A root whose children are all present but which is not a LinearLayout fails here with
      // ClassCastException.
      return new ZenvitecFeedViewFeedErrorBinding((LinearLayout) rootView, feedErrorDescription,
          feedErrorImageView, feedErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
