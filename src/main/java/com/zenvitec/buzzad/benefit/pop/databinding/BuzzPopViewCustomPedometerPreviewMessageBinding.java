/*
 * Binds the buzz_pop_view_custom_pedometer_preview_message layout, a ConstraintLayout root with
 * title and description text views, to typed fields. Each inflate overload creates the tree and
 * returns bind's result. bind requires both text views and otherwise throws with the resource name
 * of the first one missing.
 */
package com.zenvitec.buzzad.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.pop.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuzzPopViewCustomPedometerPreviewMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  private BuzzPopViewCustomPedometerPreviewMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textDescription, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzPopViewCustomPedometerPreviewMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_ attributes are ignored and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzPopViewCustomPedometerPreviewMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps attaching out of the inflater; addView runs only for a true
    // attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.buzz_pop_view_custom_pedometer_preview_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzPopViewCustomPedometerPreviewMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // textDescription is searched before textTitle. When the first is absent, the block exits at
    // once, so only that id appears in the error.
    missingId: {
      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, after both
      // lookups have succeeded.
      return new BuzzPopViewCustomPedometerPreviewMessageBinding((ConstraintLayout) rootView,
          textDescription, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
