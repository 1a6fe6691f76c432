/*
 * Wraps the error layout, a LinearLayout root holding a single message TextView. Inflation goes
 * through bind, which requires errorMessageTextView and throws a NullPointerException that names
 * its id when the view is absent.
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
 * View binding of bst_error_view.xml: the root and every view with an id.
 */
public final class BstErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMessageTextView;

  private BstErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorMessageTextView) {
    this.rootView = rootView;
    this.errorMessageTextView = errorMessageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the returned root and
    // give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.bst_error_view, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the lookup so the error path can name the view that was missing.
    missingId: {
      id = R.id.errorMessageTextView;
      TextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout.
      return new BstErrorViewBinding((LinearLayout) rootView, errorMessageTextView);
    }
    // If the text view is missing, the message ends with the full resource name of
    // errorMessageTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
