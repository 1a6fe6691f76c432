/*
 * Binds the opt-in screen's layout. inflate builds it unattached and attaches it on request, then
 * bind looks up each required child by id in a fixed order. The first child not found ends the
 * lookup with a NullPointerException that names its resource. When every child is found, the root
 * is cast to LinearLayout and the views are held in final fields.
 */
package com.zenvitec.buzzad.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.pop.R;

/**
 * Binding for bz_fragment_opt_in_and_show_pop (OptInAndShowPopFragment): the pop's icon, the
 * overlay-permission row and the confirm and cancel buttons.
 */
public final class BzFragmentOptInAndShowPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout permissionLayout;

  @NonNull
  public final TextView permissionLayoutDescription;

  @NonNull
  public final ImageView permissionSwitch;

  @NonNull
  public final ImageView popIconImage;

  @NonNull
  public final FrameLayout popIconLayout;

  private BzFragmentOptInAndShowPopBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull Button confirmButton,
      @NonNull LinearLayout permissionLayout, @NonNull TextView permissionLayoutDescription,
      @NonNull ImageView permissionSwitch, @NonNull ImageView popIconImage,
      @NonNull FrameLayout popIconLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.permissionLayout = permissionLayout;
    this.permissionLayoutDescription = permissionLayoutDescription;
    this.permissionSwitch = permissionSwitch;
    this.popIconImage = popIconImage;
    this.popIconLayout = popIconLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BzFragmentOptInAndShowPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attaching, because inflating into the parent would return the
    // parent and bind would search the wrong root; addView attaches it afterwards.
    View root = inflater.inflate(R.layout.bz_fragment_opt_in_and_show_pop, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzFragmentOptInAndShowPopBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path; only a complete set
    // of views reaches the return inside it.
    missingId: {
      id = R.id.cancel_button;
      // Searches rootView's child views for the id and returns null when none has it.
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.permissionLayout;
      LinearLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.permissionLayoutDescription;
      TextView permissionLayoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayoutDescription == null) {
        break missingId;
      }

      id = R.id.permissionSwitch;
      ImageView permissionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (permissionSwitch == null) {
        break missingId;
      }

      id = R.id.popIconImage;
      ImageView popIconImage = ViewBindings.findChildViewById(rootView, id);
      if (popIconImage == null) {
        break missingId;
      }

      id = R.id.popIconLayout;
      FrameLayout popIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (popIconLayout == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new BzFragmentOptInAndShowPopBinding((LinearLayout) rootView, cancelButton,
          confirmButton, permissionLayout, permissionLayoutDescription, permissionSwitch,
          popIconImage, popIconLayout);
    }
    // getResourceName gives the full resource name, so a missing confirm button yields a message
    // ending in :id/confirmButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
