/*
 * Binds bst_activity_in_app_message: the root LinearLayout, an image RecyclerView, a close Button,
 * close and skip-today TextViews, and a child view whose id is rootView. Because that child's
 * field is named rootView, the root itself is kept in rootView_, and that is what getRoot returns.
 * bind finds the five ids in order and throws on the first one absent.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.booster.R;

/**
 * View binding of bst_activity_in_app_message.xml: the root and every view with an id.
 */
public final class BstActivityInAppMessageBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is not the same view as the public rootView
   * field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView closeTextView;

  @NonNull
  public final TextView skipTodayTextView;

  /**
   * A view found by R.id.rootView under the root, not the root passed to bind.
   */
  @NonNull
  public final View rootView;

  private BstActivityInAppMessageBinding(@NonNull LinearLayout rootView_,
      @NonNull RecyclerView imageRecyclerView,
      @NonNull Button closeButton,
      @NonNull TextView closeTextView,
      @NonNull TextView skipTodayTextView,
      @NonNull View rootView) {
    this.rootView_ = rootView_;
    this.imageRecyclerView = imageRecyclerView;
    this.closeButton = closeButton;
    this.closeTextView = closeTextView;
    this.skipTodayTextView = skipTodayTextView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BstActivityInAppMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstActivityInAppMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; added to the parent only when attachToParent is true, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.bst_activity_in_app_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstActivityInAppMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageRecyclerView;
      RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeTextView;
      TextView closeTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeTextView == null) {
        break missingId;
      }

      id = R.id.skipTodayTextView;
      TextView skipTodayTextView = ViewBindings.findChildViewById(rootView, id);
      if (skipTodayTextView == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootViewChild so it does not clash with the rootView parameter. That parameter is
      // still the layout's top view, and the constructor below stores it in rootView_.
      View rootViewChild = ViewBindings.findChildViewById(rootView, id);
      if (rootViewChild == null) {
        break missingId;
      }

      return new BstActivityInAppMessageBinding((LinearLayout) rootView, imageRecyclerView, closeButton, closeTextView, skipTodayTextView, rootViewChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing id's resource, so a layout without, say, skipTodayTextView
    // fails with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
