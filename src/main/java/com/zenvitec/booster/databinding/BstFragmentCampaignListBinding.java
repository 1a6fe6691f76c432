/*
 * Binds the campaign list fragment layout: a progress bar, a RecyclerView of campaigns and an
 * ErrorView under a LinearLayout root. Both inflate overloads go through bind, which finds the
 * three children in order, builds the instance only when all exist, and otherwise throws a
 * NullPointerException that names the first missing id. The fields are final and non-null once
 * construction succeeds.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.library.ui.ErrorView;

/**
 * View binding of bst_fragment_campaign_list.xml: the root and every view with an id.
 */
public final class BstFragmentCampaignListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView campaignRecyclerView;

  @NonNull
  public final ErrorView errorView;

  private BstFragmentCampaignListBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView campaignRecyclerView,
      @NonNull ErrorView errorView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.campaignRecyclerView = campaignRecyclerView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstFragmentCampaignListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, so the
    // caller has to supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstFragmentCampaignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; whether to attach is decided below.
    View root = inflater.inflate(R.layout.bst_fragment_campaign_list, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstFragmentCampaignListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view currently being searched for, so a break leaves it on the failed lookup.
    missingId: {
      // progressBar is searched for first, so a layout missing several views reports it ahead of
      // the others.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.campaignRecyclerView;
      RecyclerView campaignRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (campaignRecyclerView == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other root throws
      // ClassCastException.
      return new BstFragmentCampaignListBinding((LinearLayout) rootView, progressBar, campaignRecyclerView, errorView);
    }
    // Example: if only errorView is missing, the first two lookups succeed and the message ends
    // with the resource name of errorView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
