/*
 * Wraps the bst_toast layout: a LinearLayout root holding a snackBarParent LinearLayout and a
 * snackBarText TextView. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up both views by id and throws on the first one missing, so a returned binding has every
 * field set.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.booster.R;

/**
 * View binding of bst_toast.xml: the root and every view with an id.
 */
public final class BstToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout snackBarParent;

  @NonNull
  public final TextView snackBarText;

  private BstToastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout snackBarParent,
      @NonNull TextView snackBarText) {
    this.rootView = rootView;
    this.snackBarParent = snackBarParent;
    this.snackBarText = snackBarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes the layout params; attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bst_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstToastBinding bind(@NonNull View rootView) {
    int id;
    // If snackBarParent is missing, id still holds its id when the break jumps to the error path,
    // and the message names snackBarParent rather than snackBarText.
    missingId: {
      id = R.id.snackBarParent;
      // The search covers views below the root but not the root itself, so snackBarParent must be
      // a LinearLayout nested inside the root.
      LinearLayout snackBarParent = ViewBindings.findChildViewById(rootView, id);
      if (snackBarParent == null) {
        break missingId;
      }

      id = R.id.snackBarText;
      TextView snackBarText = ViewBindings.findChildViewById(rootView, id);
      if (snackBarText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and throws ClassCastException for any other root type.
      return new BstToastBinding((LinearLayout) rootView, snackBarParent, snackBarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
