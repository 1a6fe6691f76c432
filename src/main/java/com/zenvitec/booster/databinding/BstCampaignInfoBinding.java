/*
 * Binds the campaign info layout: a tooltip cover view, two title lines, a guide message and a
 * tooltip cover text under a LinearLayout root. Both inflate overloads produce the root and call
 * bind, which resolves the five ids in order. A binding is returned only when all five are
 * present; otherwise a NullPointerException names the first missing id.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.booster.R;

/**
 * View binding of bst_campaign_info.xml: the root and every view with an id.
 */
public final class BstCampaignInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so its concrete type in the layout does not matter to this binding.
   */
  @NonNull
  public final View tooltipCoverLayout;

  @NonNull
  public final TextView firstTitleTextView;

  @NonNull
  public final TextView secondTitleTextView;

  @NonNull
  public final TextView guideMessageTextView;

  @NonNull
  public final TextView tooltipCoverTextView;

  /**
   * Private; the arguments follow the same order as the lookups in bind.
   */
  private BstCampaignInfoBinding(@NonNull LinearLayout rootView,
      @NonNull View tooltipCoverLayout,
      @NonNull TextView firstTitleTextView,
      @NonNull TextView secondTitleTextView,
      @NonNull TextView guideMessageTextView,
      @NonNull TextView tooltipCoverTextView) {
    this.rootView = rootView;
    this.tooltipCoverLayout = tooltipCoverLayout;
    this.firstTitleTextView = firstTitleTextView;
    this.secondTitleTextView = secondTitleTextView;
    this.guideMessageTextView = guideMessageTextView;
    this.tooltipCoverTextView = tooltipCoverTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstCampaignInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving both layout params and attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstCampaignInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind sees this layout's root; with attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.bst_campaign_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstCampaignInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tooltipCoverLayout is checked first, so its absence is reported before any of the text
      // views are searched.
      id = R.id.tooltipCoverLayout;
      View tooltipCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (tooltipCoverLayout == null) {
        break missingId;
      }

      id = R.id.firstTitleTextView;
      TextView firstTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTitleTextView == null) {
        break missingId;
      }

      id = R.id.secondTitleTextView;
      TextView secondTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTitleTextView == null) {
        break missingId;
      }

      id = R.id.guideMessageTextView;
      TextView guideMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (guideMessageTextView == null) {
        break missingId;
      }

      id = R.id.tooltipCoverTextView;
      TextView tooltipCoverTextView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipCoverTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BstCampaignInfoBinding((LinearLayout) rootView, tooltipCoverLayout, firstTitleTextView, secondTitleTextView, guideMessageTextView, tooltipCoverTextView);
    }
    // id holds the first failed lookup; its resource name makes the exception message point at the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
