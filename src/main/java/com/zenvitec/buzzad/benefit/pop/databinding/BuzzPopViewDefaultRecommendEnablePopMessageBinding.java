/*
 * Binds the buzz_pop_view_default_recommend_enable_pop_message layout, whose LinearLayout root
 * must contain an ImageView with the imageCustomPreviewMessageIcon ID. The inflate overloads
 * inflate the layout and hand the root to bind, which finds that one child or throws.
 */
package com.zenvitec.buzzad.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.pop.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuzzPopViewDefaultRecommendEnablePopMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCustomPreviewMessageIcon;

  /**
   * This points at the root LinearLayout itself, not at a child view.
   */
  @NonNull
  public final LinearLayout itemKeepIcon;

  private BuzzPopViewDefaultRecommendEnablePopMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCustomPreviewMessageIcon, @NonNull LinearLayout itemKeepIcon) {
    this.rootView = rootView;
    this.imageCustomPreviewMessageIcon = imageCustomPreviewMessageIcon;
    this.itemKeepIcon = itemKeepIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzPopViewDefaultRecommendEnablePopMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzPopViewDefaultRecommendEnablePopMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached, so parent only supplies layout
    // params; attaching with a null parent would throw.
    View root = inflater.inflate(R.layout.buzz_pop_view_default_recommend_enable_pop_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzPopViewDefaultRecommendEnablePopMessageBinding bind(@NonNull View rootView) {
    int id;
    // Only one ID is looked up, so a failure here always names imageCustomPreviewMessageIcon.
    missingId: {
      id = R.id.imageCustomPreviewMessageIcon;
      ImageView imageCustomPreviewMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageCustomPreviewMessageIcon == null) {
        break missingId;
      }

      // The root is reused as this field, so a root of any type other than LinearLayout fails with
      // ClassCastException.
      LinearLayout itemKeepIcon = (LinearLayout) rootView;

      return new BuzzPopViewDefaultRecommendEnablePopMessageBinding((LinearLayout) rootView,
          imageCustomPreviewMessageIcon, itemKeepIcon);
    }
    // The resource name, not the raw int, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
