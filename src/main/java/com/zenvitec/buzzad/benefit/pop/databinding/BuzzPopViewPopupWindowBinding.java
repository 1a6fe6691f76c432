/*
 * Binds the buzz_pop_view_popup_window layout: a LinearLayout root holding two LinearLayout items
 * and a SwitchCompat. Both inflate overloads end in bind, which looks up the three children in
 * order and throws on the first one missing, so a returned binding always has all three set.
 */
package com.zenvitec.buzzad.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.zenvitec.buzzad.benefit.pop.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuzzPopViewPopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemInquiry;

  @NonNull
  public final LinearLayout itemKeepIcon;

  @NonNull
  public final SwitchCompat switchKeepPopIcon;

  private BuzzPopViewPopupWindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemInquiry, @NonNull LinearLayout itemKeepIcon,
      @NonNull SwitchCompat switchKeepPopIcon) {
    this.rootView = rootView;
    this.itemInquiry = itemInquiry;
    this.itemKeepIcon = itemKeepIcon;
    this.switchKeepPopIcon = switchKeepPopIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzPopViewPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzPopViewPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching applies its layout params and returns the inflated root;
    // attaching follows only if requested.
    View root = inflater.inflate(R.layout.buzz_pop_view_popup_window, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzPopViewPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out with id holding the failed ID. For example, if the switch alone is
    // absent, id is R.id.switchKeepPopIcon and the message names it.
    missingId: {
      id = R.id.itemInquiry;
      LinearLayout itemInquiry = ViewBindings.findChildViewById(rootView, id);
      if (itemInquiry == null) {
        break missingId;
      }

      id = R.id.itemKeepIcon;
      LinearLayout itemKeepIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemKeepIcon == null) {
        break missingId;
      }

      id = R.id.switchKeepPopIcon;
      // The view with this ID must be a SwitchCompat; the androidx appcompat class, not the
      // platform Switch, is what the field type requires.
      SwitchCompat switchKeepPopIcon = ViewBindings.findChildViewById(rootView, id);
      if (switchKeepPopIcon == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new BuzzPopViewPopupWindowBinding((LinearLayout) rootView, itemInquiry, itemKeepIcon,
          switchKeepPopIcon);
    }
    // The failed ID's resource name is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
