/*
 * Holds typed references to the views of the buzz_entry_point_fab_default layout: a FrameLayout
 * button with an ImageOrLottieView, a message TextView in a LinearLayout, and a tooltip
 * ConstraintLayout with its text and anchor image. inflate creates the view tree from that layout
 * and hands its root to bind. bind checks seven child ids in a fixed order and throws a
 * NullPointerException naming the first one not found. The root view fills only the root field;
 * this binding has no second field for it.
 */
package com.zenvitec.buzzad.benefit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.R;
import com.zenvitec.buzzbenefit.ImageOrLottieView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuzzEntryPointFabDefaultBinding implements ViewBinding {
  /**
   * The root view of this layout.
   */
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout buttonFab;

  @NonNull
  public final ImageView fabTooltipAnchor;

  @NonNull
  public final TextView fabTooltipText;

  @NonNull
  public final ImageOrLottieView imageViewFab;

  @NonNull
  public final LinearLayout layoutFabText;

  @NonNull
  public final ConstraintLayout layoutFabTooltip;

  @NonNull
  public final TextView textFabMessage;

  /**
   * Assigns the views as passed, without checking them; only bind guarantees that none is null.
   */
  public BuzzEntryPointFabDefaultBinding(ConstraintLayout root, FrameLayout buttonFab,
      ImageView fabTooltipAnchor, TextView fabTooltipText, ImageOrLottieView imageViewFab,
      LinearLayout layoutFabText, ConstraintLayout layoutFabTooltip, TextView textFabMessage) {
    this.root = root;
    this.buttonFab = buttonFab;
    this.fabTooltipAnchor = fabTooltipAnchor;
    this.fabTooltipText = fabTooltipText;
    this.imageViewFab = imageViewFab;
    this.layoutFabText = layoutFabText;
    this.layoutFabTooltip = layoutFabTooltip;
    this.textFabMessage = textFabMessage;
  }

  @NonNull
  public static BuzzEntryPointFabDefaultBinding bind(@NonNull View view) {
    // Holds the id of the lookup in progress, so after a failed lookup it still names the view
    // that was not found.
    int id;
    // A break from this labeled block jumps past the return to the throw, so the search ends at
    // the first absent child and no later id is checked.
    missingId: {
      id = R.id.buttonFab;
      FrameLayout buttonFab = (FrameLayout) ViewBindings.findChildViewById(view, id);
      if (buttonFab == null) {
        break missingId;
      }

      id = R.id.fabTooltipAnchor;
      ImageView fabTooltipAnchor = (ImageView) ViewBindings.findChildViewById(view, id);
      if (fabTooltipAnchor == null) {
        break missingId;
      }

      id = R.id.fabTooltipText;
      TextView fabTooltipText = (TextView) ViewBindings.findChildViewById(view, id);
      if (fabTooltipText == null) {
        break missingId;
      }

      id = R.id.imageViewFab;
      ImageOrLottieView imageViewFab = (ImageOrLottieView) ViewBindings.findChildViewById(view, id);
      if (imageViewFab == null) {
        break missingId;
      }

      id = R.id.layoutFabText;
      LinearLayout layoutFabText = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (layoutFabText == null) {
        break missingId;
      }

      id = R.id.layoutFabTooltip;
      ConstraintLayout layoutFabTooltip = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (layoutFabTooltip == null) {
        break missingId;
      }

      // Last required child; only once all seven lookups succeed does control reach the return
      // below.
      id = R.id.textFabMessage;
      TextView textFabMessage = (TextView) ViewBindings.findChildViewById(view, id);
      if (textFabMessage == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new BuzzEntryPointFabDefaultBinding((ConstraintLayout) view, buttonFab,
          fabTooltipAnchor, fabTooltipText, imageViewFab, layoutFabText, layoutFabTooltip,
          textFabMessage);
    }
    // getResourceName gives the id's full name, of the form package:id/name, for the exception
    // message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BuzzEntryPointFabDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the view is inflated but not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzEntryPointFabDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters while the method
    // still gets back the inflated root, which it then attaches by hand if asked.
    View root = inflater.inflate(R.layout.buzz_entry_point_fab_default, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
