/*
 * Binds the buzz_pop_view_pop_toolbar_default_left layout: a LinearLayout root holding an
 * ImageView and a TextView. bind looks up both children by ID, and the inflate overloads reach
 * bind after inflating.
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

public final class BuzzPopViewPopToolbarDefaultLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textTitle;

  private BuzzPopViewPopToolbarDefaultLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageIcon, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzPopViewPopToolbarDefaultLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzPopViewPopToolbarDefaultLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root takes its layout params from parent but is not attached here, so the call
    // returns root, not parent.
    View root = inflater.inflate(R.layout.buzz_pop_view_pop_toolbar_default_left, parent, false);
    // Callers passing attachToParent true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzPopViewPopToolbarDefaultLeftBinding bind(@NonNull View rootView) {
    int id;
    // imageIcon is looked up before textTitle, so if both are missing only imageIcon is reported.
    missingId: {
      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.textTitle;
      // A view with this ID that is not a TextView fails with ClassCastException on assignment.
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new BuzzPopViewPopToolbarDefaultLeftBinding((LinearLayout) rootView, imageIcon,
          textTitle);
    }
    // id still holds the ID of the failed lookup when control reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
