/*
 * Binds the year item layout, whose root is itself a single TextView with no children to look up,
 * so the binding carries only that root. The inflate overloads reach bind the same way as in the
 * other bindings, and bind is reduced to a null check and a cast.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

import androidx.viewbinding.ViewBinding;

public final class ZenvitecFeedFragmentBenefitHubProfileBannerYearItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ZenvitecFeedFragmentBenefitHubProfileBannerYearItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubProfileBannerYearItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubProfileBannerYearItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_profile_banner_year_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubProfileBannerYearItemBinding bind(
      @NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check turns a null argument into
    // a NullPointerException named rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ZenvitecFeedFragmentBenefitHubProfileBannerYearItemBinding((TextView) rootView);
  }
}
