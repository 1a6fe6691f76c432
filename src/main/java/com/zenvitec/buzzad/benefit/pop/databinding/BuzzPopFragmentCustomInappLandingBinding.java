/*
 * Maps the buzz_pop_fragment_custom_inapp_landing layout to typed fields: a back button, a title,
 * a LinearLayout named layoutToolbar and a FrameLayout for custom content, all under a
 * LinearLayout root. inflate creates the tree and always ends in bind. bind resolves the four
 * children in field order and either returns a complete holder or throws naming the first absent
 * ID.
 */
package com.zenvitec.buzzad.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.pop.R;

public final class BuzzPopFragmentCustomInappLandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout customContentContainer;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final TextView title;

  private BuzzPopFragmentCustomInappLandingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull FrameLayout customContentContainer,
      @NonNull LinearLayout layoutToolbar, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.customContentContainer = customContentContainer;
    this.layoutToolbar = layoutToolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzPopFragmentCustomInappLandingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller adds getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzPopFragmentCustomInappLandingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; addView below attaches it, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.buzz_pop_fragment_custom_inapp_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzPopFragmentCustomInappLandingBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for error reporting: if both layoutToolbar and title are absent, the
    // message names layoutToolbar because it is looked up first.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.customContentContainer;
      FrameLayout customContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (customContentContainer == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast applies to the root; layoutToolbar is a separate LinearLayout found
      // among its descendants.
      return new BuzzPopFragmentCustomInappLandingBinding((LinearLayout) rootView, backButton,
          customContentContainer, layoutToolbar, title);
    }
    // Converts the numeric ID into its full resource name, so the exception reads like
    // package:id/backButton rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
