/*
 * Binds the scroll-to-top layout, a CardView root holding one required icon image, to typed
 * fields. inflate delegates to bind, which finds the icon or throws naming its ID, so a returned
 * binding always has both root and icon.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 최상단 이동 버튼 layout
 */

public final class ZenvitecFeedFragmentBenefitHubScrollToTopViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView scrollToTopIcon;

  private ZenvitecFeedFragmentBenefitHubScrollToTopViewBinding(@NonNull CardView rootView,
      @NonNull ImageView scrollToTopIcon) {
    this.rootView = rootView;
    this.scrollToTopIcon = scrollToTopIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubScrollToTopViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubScrollToTopViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the CardView itself reaches bind; a true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_scroll_to_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubScrollToTopViewBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path after it can still read the ID whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.scrollToTopIcon;
      ImageView scrollToTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (scrollToTopIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new ZenvitecFeedFragmentBenefitHubScrollToTopViewBinding((CardView) rootView,
          scrollToTopIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
