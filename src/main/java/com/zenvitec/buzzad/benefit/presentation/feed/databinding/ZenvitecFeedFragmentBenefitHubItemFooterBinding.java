/*
 * Gives typed access to the list footer, a LinearLayout holding two required TextViews. inflate
 * creates the layout and optionally adds it to the parent. bind finds inquiryButton first, then
 * privacyPolicyLink. The binding exists only if both are found; otherwise bind throws a
 * NullPointerException naming the first one missing.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Holds the footer at the end of the benefit hub list: the inquiry and privacy policy links.
 */
public final class ZenvitecFeedFragmentBenefitHubItemFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inquiryButton;

  @NonNull
  public final TextView privacyPolicyLink;

  private ZenvitecFeedFragmentBenefitHubItemFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inquiryButton,
      @NonNull TextView privacyPolicyLink) {
    this.rootView = rootView;
    this.inquiryButton = inquiryButton;
    this.privacyPolicyLink = privacyPolicyLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflater does not attach the root.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_item_footer, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubItemFooterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      // If the inquiry view is missing, the break reports R.id.inquiryButton and the privacy link
      // is never searched.
      id = R.id.inquiryButton;
      TextView inquiryButton = ViewBindings.findChildViewById(rootView, id);
      if (inquiryButton == null) {
        break missingId;
      }

      // id is updated before this lookup so that a failure here reports the privacy link rather
      // than the inquiry button.
      id = R.id.privacyPolicyLink;
      TextView privacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLink == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ZenvitecFeedFragmentBenefitHubItemFooterBinding((LinearLayout) rootView, inquiryButton, privacyPolicyLink);
    }
    // Builds the message from the resource name of whichever id was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
