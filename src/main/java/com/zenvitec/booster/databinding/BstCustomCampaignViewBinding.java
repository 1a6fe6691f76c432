/*
 * Ties the bst_custom_campaign_view layout to typed fields for an action button, a campaign image,
 * an error view and a progress bar. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up the four views below that root and stores them, with the root, in one
 * holder whose fields never change. If the root is not a ConstraintLayout or any of the four IDs
 * is absent, bind throws, so no partly filled binding is ever returned.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.library.ui.ErrorView;

public final class BstCustomCampaignViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final ImageView campaignImageView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar progressBar;

  private BstCustomCampaignViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionButton, @NonNull ImageView campaignImageView,
      @NonNull ErrorView errorView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.campaignImageView = campaignImageView;
    this.errorView = errorView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root layout_ attributes have no container to resolve
   * against and the result stays detached; the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static BstCustomCampaignViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstCustomCampaignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // always left to the addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.bst_custom_campaign_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstCustomCampaignViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and the block is left early, id
    // still names the missing view; lookups run in field order and only the first missing one is
    // reported.
    int id;
    missingId: {
      id = R.id.actionButton;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.campaignImageView;
      ImageView campaignImageView = ViewBindings.findChildViewById(rootView, id);
      if (campaignImageView == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException even when all four children were found.
      return new BstCustomCampaignViewBinding((ConstraintLayout) rootView, actionButton,
          campaignImageView, errorView, progressBar);
    }
    // Reached only by a break; e.g. if the image view is absent, id is R.id.campaignImageView and
    // the message ends with its full name in the form package:id/campaignImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
