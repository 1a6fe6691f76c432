/*
 * Wraps the image banner item layout, whose root is a single ImageView with no child views to look
 * up. bind only checks for null and casts the root, so any ImageView can serve as the root.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.booster.R;

/**
 * View binding of bst_image_banner_item.xml: the root and every view with an id.
 */
public final class BstImageBannerItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private BstImageBannerItemBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BstImageBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the ImageView is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstImageBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is decided below.
    View root = inflater.inflate(R.layout.bst_image_banner_item, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstImageBannerItemBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only validation bind does; it throws
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the given view is not an ImageView.
    return new BstImageBannerItemBinding((ImageView) rootView);
  }
}
