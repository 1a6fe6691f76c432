/*
 * Binds the fullscreen error layout, a FrameLayout holding a LinearLayout, an included error view
 * and an included privacy policy footer. bind finds the LinearLayout and the two include roots by
 * id, then builds a nested binding for each include with that include's own bind. One call
 * therefore resolves the whole tree, and any missing view at either level ends in a
 * NullPointerException that names it.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Holds the benefit hub fullscreen error view: the error view and the privacy policy footer inside layout.
 */
public final class ZenvitecFeedFragmentBenefitHubFullscreenErrorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layout;

  /**
   * Nested binding whose own bind has already checked all seven of its views.
   */
  @NonNull
  public final ZenvitecFeedFragmentBenefitHubErrorViewBinding errorView;

  @NonNull
  public final ZenvitecFeedPrivacyPolicyFooterBinding privacyPolicyFooter;

  private ZenvitecFeedFragmentBenefitHubFullscreenErrorViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layout,
      @NonNull ZenvitecFeedFragmentBenefitHubErrorViewBinding errorView,
      @NonNull ZenvitecFeedPrivacyPolicyFooterBinding privacyPolicyFooter) {
    this.rootView = rootView;
    this.layout = layout;
    this.errorView = errorView;
    this.privacyPolicyFooter = privacyPolicyFooter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubFullscreenErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubFullscreenErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_fullscreen_error_view, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubFullscreenErrorViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported after the block.
    int id;
    // Each include is checked as a plain view before its nested bind runs. A missing include root
    // reports its own id here. A view missing inside the error view makes the nested bind throw
    // first, naming the inner id, for example buttonTextView rather than errorView.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.errorView;
      View errorView_ = ViewBindings.findChildViewById(rootView, id);
      if (errorView_ == null) {
        break missingId;
      }
      ZenvitecFeedFragmentBenefitHubErrorViewBinding errorView = ZenvitecFeedFragmentBenefitHubErrorViewBinding.bind(errorView_);

      id = R.id.privacyPolicyFooter;
      View privacyPolicyFooter_ = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyFooter_ == null) {
        break missingId;
      }
      ZenvitecFeedPrivacyPolicyFooterBinding privacyPolicyFooter = ZenvitecFeedPrivacyPolicyFooterBinding.bind(privacyPolicyFooter_);

      // The cast requires a FrameLayout root and throws ClassCastException otherwise.
      return new ZenvitecFeedFragmentBenefitHubFullscreenErrorViewBinding((FrameLayout) rootView, layout, errorView, privacyPolicyFooter);
    }
    // Only a break reaches this line, so id is the first view, in lookup order, that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
