/*
 * Binds bst_activity_gifticon: the root LinearLayout, a close TextView and two ImageViews,
 * imageViewContainer and imageView. inflate passes the new view to bind. bind finds the three ids
 * in that order and builds the binding only if all exist; otherwise it throws with the name of the
 * first one missing.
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
 * View binding of bst_activity_gifticon.xml: the root and every view with an id.
 */
public final class BstActivityGifticonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeTextView;

  /**
   * Typed and looked up as ImageView, so the view with this id must be an ImageView or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView imageViewContainer;

  @NonNull
  public final ImageView imageView;

  private BstActivityGifticonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeTextView,
      @NonNull ImageView imageViewContainer,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.closeTextView = closeTextView;
    this.imageViewContainer = imageViewContainer;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstActivityGifticonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstActivityGifticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done with addView only when attachToParent
    // is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.bst_activity_gifticon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstActivityGifticonBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so after a break id names exactly the view that came back
    // null.
    missingId: {
      id = R.id.closeTextView;
      TextView closeTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeTextView == null) {
        break missingId;
      }

      id = R.id.imageViewContainer;
      ImageView imageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new BstActivityGifticonBinding((LinearLayout) rootView, closeTextView, imageViewContainer, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
