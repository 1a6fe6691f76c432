/*
 * Binds the buzz_base_activity_inquiry screen, a RelativeLayout root holding a progress bar and a
 * WebView, to typed fields. inflate creates the tree and defers to bind, which finds both views
 * below the root in order and throws naming the first one absent.
 */
package com.zenvitec.buzzad.benefit.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.base.R;

public final class BuzzBaseActivityInquiryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar inquiryProgressBar;

  @NonNull
  public final WebView inquiryWebView;

  private BuzzBaseActivityInquiryBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar inquiryProgressBar, @NonNull WebView inquiryWebView) {
    this.rootView = rootView;
    this.inquiryProgressBar = inquiryProgressBar;
    this.inquiryWebView = inquiryWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzBaseActivityInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzBaseActivityInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; adding to it happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.buzz_base_activity_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzBaseActivityInquiryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inquiryProgressBar;
      ProgressBar inquiryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (inquiryProgressBar == null) {
        break missingId;
      }

      id = R.id.inquiryWebView;
      // Checked after the progress bar, so if both views are missing the error names
      // inquiryProgressBar, not the WebView.
      WebView inquiryWebView = ViewBindings.findChildViewById(rootView, id);
      if (inquiryWebView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose root has another type fails here even
      // when both children were found.
      return new BuzzBaseActivityInquiryBinding((RelativeLayout) rootView, inquiryProgressBar,
          inquiryWebView);
    }
    // Turns the numeric ID into its full resource name, such as package:id/inquiryWebView, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
