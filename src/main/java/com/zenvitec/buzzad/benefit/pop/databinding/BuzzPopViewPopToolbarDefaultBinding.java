/*
 * Binds the buzz_pop_view_pop_toolbar_default layout: a LinearLayout root holding a LinearLayout
 * for the left side and a RelativeLayout for the right-side menu. Both inflate overloads call
 * bind, which finds the two children by ID or throws. A binding is only returned when both have
 * been found.
 */
package com.zenvitec.buzzad.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.pop.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuzzPopViewPopToolbarDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout toolbarLeftLayout;

  @NonNull
  public final RelativeLayout toolbarRightMenuLayout;

  private BuzzPopViewPopToolbarDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout toolbarLeftLayout, @NonNull RelativeLayout toolbarRightMenuLayout) {
    this.rootView = rootView;
    this.toolbarLeftLayout = toolbarLeftLayout;
    this.toolbarRightMenuLayout = toolbarRightMenuLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzPopViewPopToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzPopViewPopToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies parent's layout params and returns root;
    // the attach step is separate.
    View root = inflater.inflate(R.layout.buzz_pop_view_pop_toolbar_default, parent, false);
    // A null parent here causes addView to throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzPopViewPopToolbarDefaultBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the ID that failed, and the code after the block reports it.
    // toolbarLeftLayout is checked first.
    missingId: {
      id = R.id.toolbarLeftLayout;
      LinearLayout toolbarLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftLayout == null) {
        break missingId;
      }

      id = R.id.toolbarRightMenuLayout;
      // The found view must really be a RelativeLayout; the generic return type is inferred from
      // this declaration, so a different type fails with ClassCastException.
      RelativeLayout toolbarRightMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightMenuLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new BuzzPopViewPopToolbarDefaultBinding((LinearLayout) rootView, toolbarLeftLayout,
          toolbarRightMenuLayout);
    }
    // getResourceName turns the numeric ID into a readable name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
