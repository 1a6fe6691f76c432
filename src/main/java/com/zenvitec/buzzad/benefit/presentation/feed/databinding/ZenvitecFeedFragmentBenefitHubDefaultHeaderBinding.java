/*
 * Binds the default benefit hub header, a LinearLayout holding the total points text and an
 * inquiry image, through the same inflate-then-bind path used by the other bindings in this
 * package.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Holds the default benefit hub header: the total points text and the inquiry button.
 */
public final class ZenvitecFeedFragmentBenefitHubDefaultHeaderBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot, taken by cast from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView totalPointsTextView;

  @NonNull
  public final ImageView inquiryButton;

  private ZenvitecFeedFragmentBenefitHubDefaultHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView totalPointsTextView,
      @NonNull ImageView inquiryButton) {
    this.rootView = rootView;
    this.totalPointsTextView = totalPointsTextView;
    this.inquiryButton = inquiryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubDefaultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubDefaultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_default_header, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubDefaultHeaderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported after the block.
    int id;
    // Lookups run in the order totalPointsTextView, then inquiryButton. The first null breaks out
    // with id naming it, and only that one is reported.
    missingId: {
      id = R.id.totalPointsTextView;
      TextView totalPointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPointsTextView == null) {
        break missingId;
      }

      id = R.id.inquiryButton;
      ImageView inquiryButton = ViewBindings.findChildViewById(rootView, id);
      if (inquiryButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ZenvitecFeedFragmentBenefitHubDefaultHeaderBinding((LinearLayout) rootView, totalPointsTextView, inquiryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
