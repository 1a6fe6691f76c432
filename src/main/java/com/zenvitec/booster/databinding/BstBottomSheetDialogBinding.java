/*
 * Binds the bottom sheet dialog layout, collecting from its LinearLayout root an inner sheet
 * container, an image, a label, a title, an item container and two text buttons. The two inflate
 * overloads build the tree and pass its root to bind, and bind can also be used on a root obtained
 * some other way. bind searches the seven ids one after another and builds the object only if all
 * are present. Otherwise it throws with the name of the first id it could not find.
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
 * View binding of bst_bottom_sheet_dialog.xml: the root and every view with an id.
 */
public final class BstBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView title;

  /**
   * Typed as LinearLayout, so callers can add child views to it with addView without a cast.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView closeButton;

  /**
   * The parameter order matches the lookup order in bind and the field order above.
   */
  private BstBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetLayout,
      @NonNull ImageView imageView,
      @NonNull TextView label,
      @NonNull TextView title,
      @NonNull LinearLayout itemContainer,
      @NonNull TextView confirmButton,
      @NonNull TextView closeButton) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.imageView = imageView;
    this.label = label;
    this.title = title;
    this.itemContainer = itemContainer;
    this.confirmButton = confirmButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent to get layout params but is attached only in the next
    // step. When attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.bst_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // The order of these seven lookups decides which id is reported when several are absent. With
    // both title and closeButton missing, only title is named, because the break happens there.
    missingId: {
      id = R.id.bottomSheetLayout;
      LinearLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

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

      id = R.id.itemContainer;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the bound root must also be a
      // LinearLayout for the cast to succeed.
      return new BstBottomSheetDialogBinding((LinearLayout) rootView, bottomSheetLayout, imageView, label, title, itemContainer, confirmButton, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
