/*
 * Binds the feed notification layout: a ConstraintLayout root holding a description text, an icon
 * and a title text. Creation always ends in bind, which looks up the three children by ID in a
 * fixed order and either returns a binding with all of them or throws a NullPointerException
 * naming the first one missing.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenvitecFeedViewFeedNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * notificationDescription and notificationTitle share the TextView type; which is which depends
   * only on the IDs used in bind.
   */
  @NonNull
  public final TextView notificationDescription;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final TextView notificationTitle;

  private ZenvitecFeedViewFeedNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView notificationDescription, @NonNull ImageView notificationIcon,
      @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.notificationDescription = notificationDescription;
    this.notificationIcon = notificationIcon;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedViewFeedNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedViewFeedNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached by the addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.zenvitec_feed_view_feed_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedViewFeedNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run notificationDescription, notificationIcon, notificationTitle; id is set before
    // each so that a break leaves it pointing at the failed one.
    missingId: {
      id = R.id.notificationDescription;
      TextView notificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationDescription == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view message.
      return new ZenvitecFeedViewFeedNotificationBinding((ConstraintLayout) rootView,
          notificationDescription, notificationIcon, notificationTitle);
    }
    // Converts the stored numeric id to its resource name; with a missing icon, for instance, the
    // message names notificationIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
