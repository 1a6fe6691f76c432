/*
 * Holds typed references to the buzz_pop_view_default_custom_preview_message layout: its
 * LinearLayout root, one ImageView and two TextViews. Both inflate overloads end in bind, and bind
 * also accepts a root that is already inflated. A binding is only built once every required child
 * has been found by ID, so no field of a returned instance is null.
 */
package com.zenvitec.buzzad.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.pop.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuzzPopViewDefaultCustomPreviewMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCustomPreviewMessageIcon;

  @NonNull
  public final LinearLayout itemKeepIcon;

  @NonNull
  public final TextView textCustomPreviewMessageCta;

  @NonNull
  public final TextView textCustomPreviewMessageTitle;

  private BuzzPopViewDefaultCustomPreviewMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCustomPreviewMessageIcon, @NonNull LinearLayout itemKeepIcon,
      @NonNull TextView textCustomPreviewMessageCta,
      @NonNull TextView textCustomPreviewMessageTitle) {
    this.rootView = rootView;
    this.imageCustomPreviewMessageIcon = imageCustomPreviewMessageIcon;
    this.itemKeepIcon = itemKeepIcon;
    this.textCustomPreviewMessageCta = textCustomPreviewMessageCta;
    this.textCustomPreviewMessageTitle = textCustomPreviewMessageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzPopViewDefaultCustomPreviewMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzPopViewDefaultCustomPreviewMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout params be applied to root
    // while still returning root itself rather than the parent; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.buzz_pop_view_default_custom_preview_message, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzPopViewDefaultCustomPreviewMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found.
    // Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.imageCustomPreviewMessageIcon;
      ImageView imageCustomPreviewMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageCustomPreviewMessageIcon == null) {
        break missingId;
      }

      // The cast is unchecked here and throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout itemKeepIcon = (LinearLayout) rootView;

      id = R.id.textCustomPreviewMessageCta;
      TextView textCustomPreviewMessageCta = ViewBindings.findChildViewById(rootView, id);
      if (textCustomPreviewMessageCta == null) {
        break missingId;
      }

      id = R.id.textCustomPreviewMessageTitle;
      TextView textCustomPreviewMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCustomPreviewMessageTitle == null) {
        break missingId;
      }

      return new BuzzPopViewDefaultCustomPreviewMessageBinding((LinearLayout) rootView,
          imageCustomPreviewMessageIcon, itemKeepIcon, textCustomPreviewMessageCta,
          textCustomPreviewMessageTitle);
    }
    // For example, a missing CTA view leaves id at R.id.textCustomPreviewMessageCta, and the
    // message ends with its resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
