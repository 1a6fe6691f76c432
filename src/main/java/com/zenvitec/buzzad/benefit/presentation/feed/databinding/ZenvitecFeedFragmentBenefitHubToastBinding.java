/*
 * Binds the toast layout, a CardView root holding one required text view, to typed fields; inflate
 * hands the new root to bind, which either returns the binding or throws naming the missing text's
 * ID.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 토스트 layout
 */

public final class ZenvitecFeedFragmentBenefitHubToastBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView toastText;

  private ZenvitecFeedFragmentBenefitHubToastBinding(@NonNull CardView rootView,
      @NonNull TextView toastText) {
    this.rootView = rootView;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubToastBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubToastBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so inflate returns the card itself; attaching, if requested, goes through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubToastBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the throw below can report which lookup failed.
    int id;
    missingId: {
      id = R.id.toastText;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      return new ZenvitecFeedFragmentBenefitHubToastBinding((CardView) rootView, toastText);
    }
    // Reached only when toastText is absent, so the message always names id/toastText, the single
    // required child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
