/*
 * Holds typed references to the views of one campaign item layout: a LinearLayout root, two
 * TextViews and one ImageView found by id. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or call bind on a view already inflated from it. bind
 * checks each id in a fixed order and throws on the first one it cannot find, so a returned
 * binding never carries a null field.
 */
package com.zenvitec.booster.databinding;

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
import com.zenvitec.booster.R;

/**
 * View binding of bst_item_campaign.xml: the root and every view with an id.
 */
public final class BstItemCampaignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView campaignLabelTextView;

  @NonNull
  public final TextView campaignNameTextView;

  @NonNull
  public final ImageView iconImageView;

  private BstItemCampaignBinding(@NonNull LinearLayout rootView,
      @NonNull TextView campaignLabelTextView,
      @NonNull TextView campaignNameTextView,
      @NonNull ImageView iconImageView) {
    this.rootView = rootView;
    this.campaignLabelTextView = campaignLabelTextView;
    this.campaignNameTextView = campaignNameTextView;
    this.iconImageView = iconImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstItemCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstItemCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the inflater return the layout's own root rather than
    // parent, which is the view bind needs, while parent still supplies layout params. Attaching
    // is then done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bst_item_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstItemCampaignBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first id that was not found;
    // when all three are found, the return inside the block skips the throw below.
    missingId: {
      id = R.id.campaignLabelTextView;
      TextView campaignLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignLabelTextView == null) {
        break missingId;
      }

      id = R.id.campaignNameTextView;
      TextView campaignNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignNameTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new BstItemCampaignBinding((LinearLayout) rootView, campaignLabelTextView, campaignNameTextView, iconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
