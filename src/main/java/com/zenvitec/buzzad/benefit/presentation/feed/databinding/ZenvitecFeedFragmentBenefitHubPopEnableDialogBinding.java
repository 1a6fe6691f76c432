/*
 * Wraps the pop-enable dialog layout so callers reach its card, title, description, OK button and
 * nested close-button binding through typed final fields instead of repeated lookups. Both inflate
 * overloads end in bind, which resolves every required child up front. bind either returns a fully
 * populated instance or throws, so a returned binding never holds a missing view. Callers can
 * inflate a fresh layout, or call bind on a view already inflated from this layout.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.presentation.feed.R;
import com.zenvitec.buzzresource.components.ZenvitecShrinkLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenvitecFeedFragmentBenefitHubPopEnableDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Exposes the included close button as its own binding object rather than as a plain View.
   */
  @NonNull
  public final ZenvitecFeedFragmentBenefitHubModalCloseButtonBinding popEnableDialogCloseButton;

  @NonNull
  public final TextView popEnableDialogDescription;

  @NonNull
  public final ZenvitecShrinkLayout popEnableDialogOKButton;

  @NonNull
  public final TextView popEnableDialogTitle;

  private ZenvitecFeedFragmentBenefitHubPopEnableDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView,
      @NonNull ZenvitecFeedFragmentBenefitHubModalCloseButtonBinding popEnableDialogCloseButton,
      @NonNull TextView popEnableDialogDescription,
      @NonNull ZenvitecShrinkLayout popEnableDialogOKButton, @NonNull TextView popEnableDialogTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.popEnableDialogCloseButton = popEnableDialogCloseButton;
    this.popEnableDialogDescription = popEnableDialogDescription;
    this.popEnableDialogOKButton = popEnableDialogOKButton;
    this.popEnableDialogTitle = popEnableDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ZenvitecFeedFragmentBenefitHubPopEnableDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubPopEnableDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because true would make inflate return the
    // parent instead of the layout root that bind needs; the parent still supplies layout params.
    // A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_pop_enable_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubPopEnableDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so the error can name the missing view
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.popEnableDialogCloseButton;
      View popEnableDialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (popEnableDialogCloseButton == null) {
        break missingId;
      }
      // Wraps the found close-button view in its nested binding before moving on, so the
      // constructor receives that binding rather than the View.
      ZenvitecFeedFragmentBenefitHubModalCloseButtonBinding binding_popEnableDialogCloseButton = ZenvitecFeedFragmentBenefitHubModalCloseButtonBinding.bind(popEnableDialogCloseButton);

      id = R.id.popEnableDialogDescription;
      TextView popEnableDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (popEnableDialogDescription == null) {
        break missingId;
      }

      id = R.id.popEnableDialogOKButton;
      ZenvitecShrinkLayout popEnableDialogOKButton = ViewBindings.findChildViewById(rootView, id);
      if (popEnableDialogOKButton == null) {
        break missingId;
      }

      id = R.id.popEnableDialogTitle;
      TextView popEnableDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (popEnableDialogTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ZenvitecFeedFragmentBenefitHubPopEnableDialogBinding((ConstraintLayout) rootView,
          cardView, binding_popEnableDialogCloseButton, popEnableDialogDescription,
          popEnableDialogOKButton, popEnableDialogTitle);
    }
    // Runs only after a break, with id still set to the lookup that failed. For example, if the
    // description is absent after the card and close button were found, the message ends in
    // id/popEnableDialogDescription, since getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
