/*
 * Binds the default feed toolbar layout: a LinearLayout root with an icon, a title and a
 * right-side menu container. inflate builds the views and passes the root to bind, which resolves
 * the three children in order and returns a binding only when all are found.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenvitecFeedViewFeedToolbarDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textTitle;

  /**
   * A LinearLayout container inside the root rather than a single widget; callers receive the
   * container, not the items placed in it.
   */
  @NonNull
  public final LinearLayout toolbarRightMenuLayout;

  private ZenvitecFeedViewFeedToolbarDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageIcon, @NonNull TextView textTitle,
      @NonNull LinearLayout toolbarRightMenuLayout) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
    this.toolbarRightMenuLayout = toolbarRightMenuLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedViewFeedToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedViewFeedToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params;
    // attachment is decided only by attachToParent below.
    View root = inflater.inflate(R.layout.zenvitec_feed_view_feed_toolbar_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedViewFeedToolbarDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Order is imageIcon, textTitle, toolbarRightMenuLayout; each null result breaks out at once,
    // so later IDs are not checked once one is missing.
    missingId: {
      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbarRightMenuLayout;
      LinearLayout toolbarRightMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightMenuLayout == null) {
        break missingId;
      }

      return new ZenvitecFeedViewFeedToolbarDefaultBinding((LinearLayout) rootView, imageIcon,
          textTitle, toolbarRightMenuLayout);
    }
    // id still holds the failed lookup's ID, so the message names that view; a missing title, for
    // example, yields the resource name of textTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
