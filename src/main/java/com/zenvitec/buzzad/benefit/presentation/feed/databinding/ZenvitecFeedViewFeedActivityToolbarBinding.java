/*
 * Binds the activity toolbar layout, a LinearLayout with a menu image, an inquiry image and a
 * title text, to typed fields. bind checks the three children in order and returns a binding only
 * when all are present; the inflate overloads create the view tree and delegate to it.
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

public final class ZenvitecFeedViewFeedActivityToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageMenu;

  @NonNull
  public final ImageView inquiryButton;

  @NonNull
  public final TextView textTitle;

  private ZenvitecFeedViewFeedActivityToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageMenu, @NonNull ImageView inquiryButton,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageMenu = imageMenu;
    this.inquiryButton = inquiryButton;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedViewFeedActivityToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedViewFeedActivityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachment off gives the root layout params from the parent;
    // addView below attaches it only on request.
    View root = inflater.inflate(R.layout.zenvitec_feed_view_feed_activity_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedViewFeedActivityToolbarBinding bind(@NonNull View rootView) {
    int id;
    // imageMenu is looked up first, then inquiryButton, then textTitle; the first lookup that
    // returns null decides which ID the exception names.
    missingId: {
      id = R.id.imageMenu;
      ImageView imageMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageMenu == null) {
        break missingId;
      }

      id = R.id.inquiryButton;
      ImageView inquiryButton = ViewBindings.findChildViewById(rootView, id);
      if (inquiryButton == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the three children were already found, so a
      // wrong root type shows up as ClassCastException, not as a missing view.
      return new ZenvitecFeedViewFeedActivityToolbarBinding((LinearLayout) rootView, imageMenu,
          inquiryButton, textTitle);
    }
    // Reached only by a break from the block above, with id left at the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
