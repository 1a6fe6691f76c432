/*
 * Holds the views of the pop-up dialog layout: a LinearLayout root with a confirm TextView, a
 * title, a label and an ImageView. Both inflate overloads end in bind, which looks up the four
 * children by id in a fixed order and throws on the first one absent, so a returned binding has no
 * null field.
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
 * View binding of bst_pop_up_dialog.xml: the root and every view with an id.
 */
public final class BstPopUpDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView imageView;

  private BstPopUpDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmButton,
      @NonNull TextView title,
      @NonNull TextView label,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.title = title;
    this.label = label;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstPopUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstPopUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent; attaching then depends
    // on attachToParent and needs a non-null parent.
    View root = inflater.inflate(R.layout.bst_pop_up_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstPopUpDialogBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves id naming the first view not found; with
    // all four found, the return inside the block skips the throw.
    missingId: {
      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new BstPopUpDialogBinding((LinearLayout) rootView, confirmButton, title, label, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
