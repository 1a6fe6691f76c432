/*
 * Binds the buzz_pop_fragment_potto_dialog layout, a CardView root with two TextViews,
 * lotteryNumber and okButton; inflate creates the tree and bind locates both below the root,
 * throwing if either is missing.
 */
package com.zenvitec.buzzad.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.pop.R;

public final class BuzzPopFragmentPottoDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView lotteryNumber;

  @NonNull
  public final TextView okButton;

  private BuzzPopFragmentPottoDialogBinding(@NonNull CardView rootView,
      @NonNull TextView lotteryNumber, @NonNull TextView okButton) {
    this.rootView = rootView;
    this.lotteryNumber = lotteryNumber;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzPopFragmentPottoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the card's root layout attributes are not applied against any container,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzPopFragmentPottoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.buzz_pop_fragment_potto_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzPopFragmentPottoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups reuse id, so after a break it holds whichever ID was searched last and came
    // back null.
    missingId: {
      id = R.id.lotteryNumber;
      TextView lotteryNumber = ViewBindings.findChildViewById(rootView, id);
      if (lotteryNumber == null) {
        break missingId;
      }

      id = R.id.okButton;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The root must be a CardView or this cast fails with ClassCastException.
      return new BuzzPopFragmentPottoDialogBinding((CardView) rootView, lotteryNumber, okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
