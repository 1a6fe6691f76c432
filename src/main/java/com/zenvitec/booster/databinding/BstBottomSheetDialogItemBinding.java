/*
 * Binds one row layout with a label, a title, a text button and an icon under a LinearLayout root.
 * inflate builds the row, and bind resolves the four views by id, throwing on the first one that
 * is absent. The returned object holds the references for the caller to read or update.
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
 * View binding of bst_bottom_sheet_dialog_item.xml: the root and every view with an id.
 */
public final class BstBottomSheetDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView icon;

  private BstBottomSheetDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView label,
      @NonNull TextView title,
      @NonNull TextView button,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.label = label;
    this.title = title;
    this.button = button;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstBottomSheetDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row root gets no parent layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstBottomSheetDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the row is added as the last child of parent, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.bst_bottom_sheet_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstBottomSheetDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // The only way out of this block without returning is a break, so the code after it runs only
    // on a failed lookup.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new BstBottomSheetDialogItemBinding((LinearLayout) rootView, label, title, button, icon);
    }
    // id still holds the failed lookup here, for example R.id.button if label and title were found
    // but button was not. Its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
