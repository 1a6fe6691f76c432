/*
 * Gives typed access to the error screen's root LinearLayout, its Toolbar and its ErrorView.
 * inflate inflates bst_activity_error and hands the view to bind. bind finds the toolbar, then the
 * error view, and throws if either id is absent, so a returned binding never holds a null view.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.library.ui.ErrorView;
import com.zenvitec.booster.internal.library.ui.Toolbar;

/**
 * View binding of bst_activity_error.xml: the root and every view with an id.
 */
public final class BstActivityErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ErrorView errorView;

  private BstActivityErrorBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull ErrorView errorView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the new root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the addView below attaches the root when asked,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.bst_activity_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstActivityErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      return new BstActivityErrorBinding((LinearLayout) rootView, toolbar, errorView);
    }
    // getResourceName turns the int id into its "package:type/entry" name, so the
    // NullPointerException message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
