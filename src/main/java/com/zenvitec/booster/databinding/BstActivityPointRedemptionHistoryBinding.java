/*
 * Binds bst_activity_point_redemption_history: the root LinearLayout, a SwipeRefreshLayout and a
 * Toolbar. inflate inflates the layout, can add it to a parent, and calls bind. bind finds the
 * swipe layout and then the toolbar, throwing with the missing id's name if either lookup returns
 * null, so a binding always has both.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.library.ui.Toolbar;

/**
 * View binding of bst_activity_point_redemption_history.xml: the root and every view with an id.
 */
public final class BstActivityPointRedemptionHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private BstActivityPointRedemptionHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstActivityPointRedemptionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstActivityPointRedemptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching happens below via addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bst_activity_point_redemption_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstActivityPointRedemptionHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the shared throw below, with id
    // still holding the id just searched.
    missingId: {
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException after both lookups succeed.
      return new BstActivityPointRedemptionHistoryBinding((LinearLayout) rootView, swipeRefreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
