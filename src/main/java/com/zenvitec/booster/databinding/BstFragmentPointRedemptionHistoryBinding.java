/*
 * Binds the point redemption history fragment layout: a RecyclerView of history entries, a
 * progress bar and an ErrorView under a LinearLayout root. Both inflate overloads finish in bind,
 * which resolves the three children in order. The instance is built only when all three are
 * present; otherwise bind throws a NullPointerException that names the first missing id. The
 * fields are final and non-null after construction.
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
 * View binding of bst_fragment_point_redemption_history.xml: the root and every view with an id.
 */
public final class BstFragmentPointRedemptionHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name differs from the layout name, but bind looks the view up by
   * R.id.pointHistoryRecyclerView, so that id is what the layout must declare.
   */
  @NonNull
  public final RecyclerView pointHistoryRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ErrorView errorView;

  private BstFragmentPointRedemptionHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView pointHistoryRecyclerView,
      @NonNull ProgressBar progressBar,
      @NonNull ErrorView errorView) {
    this.rootView = rootView;
    this.pointHistoryRecyclerView = pointHistoryRecyclerView;
    this.progressBar = progressBar;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstFragmentPointRedemptionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and its layout_
    // attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstFragmentPointRedemptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout params.
    View root = inflater.inflate(R.layout.bst_fragment_point_redemption_history, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstFragmentPointRedemptionHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, with id recording each target, and the first failure jumps
    // past the constructor call.
    missingId: {
      id = R.id.pointHistoryRecyclerView;
      RecyclerView pointHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pointHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new BstFragmentPointRedemptionHistoryBinding((LinearLayout) rootView, pointHistoryRecyclerView, progressBar, errorView);
    }
    // Example: a layout that lacks both progressBar and errorView reports only progressBar,
    // because the block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
