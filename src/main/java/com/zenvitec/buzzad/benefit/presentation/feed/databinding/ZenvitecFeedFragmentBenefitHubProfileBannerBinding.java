/*
 * Binds the profile banner layout, a LinearLayout holding a close button image, a description text
 * and an icon image, to typed final fields. Inflation goes through bind, which finds the three
 * children in a fixed order and throws on the first one absent, so every field of a returned
 * binding is set.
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

public final class ZenvitecFeedFragmentBenefitHubProfileBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView profileBannerCloseButton;

  @NonNull
  public final TextView profileBannerDescription;

  @NonNull
  public final ImageView profileBannerIcon;

  private ZenvitecFeedFragmentBenefitHubProfileBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView profileBannerCloseButton, @NonNull TextView profileBannerDescription,
      @NonNull ImageView profileBannerIcon) {
    this.rootView = rootView;
    this.profileBannerCloseButton = profileBannerCloseButton;
    this.profileBannerDescription = profileBannerDescription;
    this.profileBannerIcon = profileBannerIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubProfileBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubProfileBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the banner root for bind; attaching, when asked,
    // is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_profile_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubProfileBannerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so the error can name the missing view
    int id;
    // Lookups run close button, description, then icon; the first null breaks out of this block to
    // the error path below, skipping the rest.
    missingId: {
      id = R.id.profileBannerCloseButton;
      ImageView profileBannerCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (profileBannerCloseButton == null) {
        break missingId;
      }

      id = R.id.profileBannerDescription;
      TextView profileBannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (profileBannerDescription == null) {
        break missingId;
      }

      id = R.id.profileBannerIcon;
      ImageView profileBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileBannerIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ZenvitecFeedFragmentBenefitHubProfileBannerBinding((LinearLayout) rootView,
          profileBannerCloseButton, profileBannerDescription, profileBannerIcon);
    }
    // For example, a layout lacking only the icon fails here with a message naming
    // id/profileBannerIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
