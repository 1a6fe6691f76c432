/*
 * Binds the gifticon list fragment layout: a RecyclerView of gifticons, a progress bar and an
 * ErrorView under a LinearLayout root. The inflate overloads create the root and then call bind.
 * bind looks the children up in order and builds the instance only when all three are found;
 * otherwise it throws a NullPointerException that names the first missing id. The fields are final
 * and set once by the private constructor.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.library.ui.ErrorView;

/**
 * View binding of bst_fragment_gifticon_list.xml: the root and every view with an id.
 */
public final class BstFragmentGifticonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gifticonRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ErrorView errorView;

  private BstFragmentGifticonListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gifticonRecyclerView,
      @NonNull ProgressBar progressBar,
      @NonNull ErrorView errorView) {
    this.rootView = rootView;
    this.gifticonRecyclerView = gifticonRecyclerView;
    this.progressBar = progressBar;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstFragmentGifticonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is not in any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstFragmentGifticonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout params suited to that parent.
    View root = inflater.inflate(R.layout.bst_fragment_gifticon_list, parent, false);
    // The parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstFragmentGifticonListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below assigns id first, so the throw after the block reports the view whose
    // lookup returned null.
    missingId: {
      // The recycler view is checked first here, unlike the campaign list binding, so which id a
      // broken layout reports depends on this order.
      id = R.id.gifticonRecyclerView;
      RecyclerView gifticonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gifticonRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a LinearLayout.
      return new BstFragmentGifticonListBinding((LinearLayout) rootView, gifticonRecyclerView, progressBar, errorView);
    }
    // Example: with gifticonRecyclerView present but progressBar missing, id is R.id.progressBar
    // and errorView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
