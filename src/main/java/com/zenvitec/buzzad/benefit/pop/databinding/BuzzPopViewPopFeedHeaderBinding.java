/*
 * Binds the buzz_pop_view_pop_feed_header layout, whose FrameLayout root must contain a
 * LinearLayout with the customPreviewMessageLayout ID. Both inflate overloads end in bind, which
 * either returns a complete binding or throws.
 */
package com.zenvitec.buzzad.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.pop.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuzzPopViewPopFeedHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout customPreviewMessageLayout;

  private BuzzPopViewPopFeedHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout customPreviewMessageLayout) {
    this.rootView = rootView;
    this.customPreviewMessageLayout = customPreviewMessageLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzPopViewPopFeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzPopViewPopFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while leaving it unattached returns the inflated root with layout
    // params taken from parent.
    View root = inflater.inflate(R.layout.buzz_pop_view_pop_feed_header, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzPopViewPopFeedHeaderBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, control jumps past the return to the throw, with id still holding the
    // missing ID.
    missingId: {
      id = R.id.customPreviewMessageLayout;
      LinearLayout customPreviewMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (customPreviewMessageLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new BuzzPopViewPopFeedHeaderBinding((FrameLayout) rootView,
          customPreviewMessageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
