/*
 * Binds bst_activity_external_point_exchange: the root LinearLayout plus its ProgressBar, WebView,
 * SwipeRefreshLayout and ErrorView. Callers get an instance from inflate, which inflates the
 * layout and can add it to a parent, or from bind on a view already inflated. In both cases all
 * four views must be found or bind throws, and because the fields are final the binding keeps
 * pointing at the same views.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.library.ui.ErrorView;

/**
 * View binding of bst_activity_external_point_exchange.xml: the root and every view with an id.
 */
public final class BstActivityExternalPointExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ErrorView errorView;

  private BstActivityExternalPointExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar,
      @NonNull WebView webView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ErrorView errorView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstActivityExternalPointExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached; the caller adds
    // it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstActivityExternalPointExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bst_activity_external_point_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstActivityExternalPointExchangeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run progressBar, webView, swipeRefreshLayout, then errorView. The first null breaks
    // out of the block with id still set to that view's id, which the code after the block turns
    // into the error message.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // This line is reached only when every lookup found its view; the cast assumes the layout's
      // root is a LinearLayout.
      return new BstActivityExternalPointExchangeBinding((LinearLayout) rootView, progressBar, webView, swipeRefreshLayout, errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers catching a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
