/*
 * Binds the profile header layout: a ConstraintLayout root plus a description text and a banner
 * text. The profileBanner field is the root itself, so bind looks up only the two text views and
 * throws a NullPointerException naming whichever is absent.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenvitecFeedViewFeedProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as getRoot, since bind fills it by casting the root view rather than by an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout profileBanner;

  @NonNull
  public final TextView profileBannerDescription;

  @NonNull
  public final TextView profileBannerText;

  private ZenvitecFeedViewFeedProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout profileBanner, @NonNull TextView profileBannerDescription,
      @NonNull TextView profileBannerText) {
    this.rootView = rootView;
    this.profileBanner = profileBanner;
    this.profileBannerDescription = profileBannerDescription;
    this.profileBannerText = profileBannerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedViewFeedProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedViewFeedProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only; addView attaches the view afterwards when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.zenvitec_feed_view_feed_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedViewFeedProfileHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup: a root of another type throws ClassCastException here, and the
      // banner itself can never be reported as missing.
      ConstraintLayout profileBanner = (ConstraintLayout) rootView;

      // profileBannerDescription is checked before profileBannerText, so if both are absent the
      // description's ID is the one reported.
      id = R.id.profileBannerDescription;
      TextView profileBannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (profileBannerDescription == null) {
        break missingId;
      }

      id = R.id.profileBannerText;
      TextView profileBannerText = ViewBindings.findChildViewById(rootView, id);
      if (profileBannerText == null) {
        break missingId;
      }

      // rootView fills both the root and profileBanner, matching the cast at the top of the block.
      return new ZenvitecFeedViewFeedProfileHeaderBinding((ConstraintLayout) rootView, profileBanner,
          profileBannerDescription, profileBannerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
