/*
 * Binds a filter list item whose whole layout is a single TextView, so bind does no child lookups
 * and only checks for null and casts.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Holds one filter of the benefit hub filter list: the TextView that is its root.
 */
public final class ZenvitecFeedFragmentBenefitHubFilterItemBinding implements ViewBinding {
  /**
   * The TextView itself, since the item has no other views to hold.
   */
  @NonNull
  private final TextView rootView;

  private ZenvitecFeedFragmentBenefitHubFilterItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubFilterItemBinding bind(@NonNull View rootView) {
    // The only explicit check in this binding: a null root throws a NullPointerException with the
    // message rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the view is not a TextView.
    return new ZenvitecFeedFragmentBenefitHubFilterItemBinding((TextView) rootView);
  }
}
