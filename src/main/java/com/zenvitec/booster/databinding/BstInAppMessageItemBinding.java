/*
 * Wraps the in-app message item layout, a LinearLayout root holding one ImageView. The inflate
 * overloads pass the root to bind, which requires imageView and throws a NullPointerException that
 * names its id when it is absent.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.booster.R;

/**
 * View binding of bst_in_app_message_item.xml: the root and every view with an id.
 */
public final class BstInAppMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  private BstInAppMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstInAppMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstInAppMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root's layout_ attributes become layout params
    // for that parent.
    View root = inflater.inflate(R.layout.bst_in_app_message_item, parent, false);
    // The parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstInAppMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the error path can name the missing view.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout.
      return new BstInAppMessageItemBinding((LinearLayout) rootView, imageView);
    }
    // If imageView is missing, the message ends with the full resource name of imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
