/*
 * Binds the banner fragment layout: a RecyclerView of banners, a progress bar, an ErrorView, and a
 * card with a TextView for the banner index, all inside a LinearLayout root. The inflate overloads
 * create the root and pass it to bind, and that is the only path that builds an instance. bind
 * resolves the five children in declaration order and fails on the first absent one by throwing a
 * NullPointerException that names its id. All fields are final and set once, so the binding holds
 * the same view objects for as long as it is kept.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.library.ui.ErrorView;

/**
 * View binding of bst_fragment_banner.xml: the root and every view with an id.
 */
public final class BstFragmentBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bannerRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ErrorView errorView;

  /**
   * Card container for the index text; it is a separate field, so the card and the text can be
   * changed independently.
   */
  @NonNull
  public final CardView bannerIndexCardView;

  /**
   * Lives inside or alongside the index card, as the layout defines; it is found by id under the
   * root whatever its depth.
   */
  @NonNull
  public final TextView bannerIndexTextView;

  private BstFragmentBannerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bannerRecyclerView,
      @NonNull ProgressBar progressBar,
      @NonNull ErrorView errorView,
      @NonNull CardView bannerIndexCardView,
      @NonNull TextView bannerIndexTextView) {
    this.rootView = rootView;
    this.bannerRecyclerView = bannerRecyclerView;
    this.progressBar = progressBar;
    this.errorView = errorView;
    this.bannerIndexCardView = bannerIndexCardView;
    this.bannerIndexTextView = bannerIndexTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstFragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstFragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take the parent's layout
    // params; attaching waits for the check below.
    View root = inflater.inflate(R.layout.bst_fragment_banner, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstFragmentBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order; the first null stops the block and later views are not
    // searched.
    missingId: {
      id = R.id.bannerRecyclerView;
      RecyclerView bannerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerRecyclerView == null) {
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

      id = R.id.bannerIndexCardView;
      CardView bannerIndexCardView = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndexCardView == null) {
        break missingId;
      }

      id = R.id.bannerIndexTextView;
      TextView bannerIndexTextView = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndexTextView == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws if the root is not a
      // LinearLayout.
      return new BstFragmentBannerBinding((LinearLayout) rootView, bannerRecyclerView, progressBar, errorView, bannerIndexCardView, bannerIndexTextView);
    }
    // Example: a layout with bannerRecyclerView, progressBar and errorView but no
    // bannerIndexCardView breaks with id equal to R.id.bannerIndexCardView, so that name appears
    // in the message even if bannerIndexTextView is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
