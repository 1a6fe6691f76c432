/*
 * Binds the buzz_pop_fragment_potto_result_dialog layout: a CardView root with title, description
 * and OK text views, a background image and a LinearLayout for result numbers. inflate creates and
 * optionally attaches the tree, then bind fetches the five children in field order. The holder is
 * created only after all five are found, so callers can use every field without null checks.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.pop.R;

public final class BuzzPopFragmentPottoResultDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final ImageView pottoBackground;

  /**
   * A LinearLayout container; its own children are not bound here, so code filling it must add or
   * find them itself.
   */
  @NonNull
  public final LinearLayout resultNumbersView;

  @NonNull
  public final TextView titleView;

  private BuzzPopFragmentPottoResultDialogBinding(@NonNull CardView rootView,
      @NonNull TextView descriptionView, @NonNull TextView okButton,
      @NonNull ImageView pottoBackground, @NonNull LinearLayout resultNumbersView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.okButton = okButton;
    this.pottoBackground = pottoBackground;
    this.resultNumbersView = resultNumbersView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzPopFragmentPottoResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzPopFragmentPottoResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only lets the inflater build layout params; addView below attaches it and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.buzz_pop_fragment_potto_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzPopFragmentPottoResultDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure path: each null check breaks out with id set to the
    // ID just searched, skipping the constructor call.
    missingId: {
      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.okButton;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.pottoBackground;
      ImageView pottoBackground = ViewBindings.findChildViewById(rootView, id);
      if (pottoBackground == null) {
        break missingId;
      }

      id = R.id.resultNumbersView;
      LinearLayout resultNumbersView = ViewBindings.findChildViewById(rootView, id);
      if (resultNumbersView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout with another root type fails here even after all
      // five lookups succeed.
      return new BuzzPopFragmentPottoResultDialogBinding((CardView) rootView, descriptionView,
          okButton, pottoBackground, resultNumbersView, titleView);
    }
    // Example: if only titleView is absent, the four lookups before it succeed, id is
    // R.id.titleView at the break, and the message ends in package:id/titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
