/*
 * Holds typed references to the views of the buzz_entry_point_popup_dialog_default layout: a close
 * ImageView, a content CardView, an ImageOrLottieView, a do-not-show-today checkbox, and the
 * content and root ConstraintLayouts. inflate builds the view tree and calls bind on its root.
 * bind finds each required child by id in a fixed order and throws a NullPointerException with the
 * resource name of the first one missing. The root and layoutRoot fields refer to the same view,
 * and getRoot returns it.
 */
package com.zenvitec.buzzad.benefit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.R;
import com.zenvitec.buzzbenefit.ImageOrLottieView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuzzEntryPointPopupDialogDefaultBinding implements ViewBinding {
  /**
   * The root view of this layout.
   */
  public final ConstraintLayout root;

  @NonNull
  public final ImageView buttonPopupDialogClose;

  @NonNull
  public final CardView cardViewPopupDialogContent;

  @NonNull
  public final AppCompatCheckBox checkDoNotShowToday;

  @NonNull
  public final ImageOrLottieView imagePopupDialog;

  @NonNull
  public final ConstraintLayout layoutPopupDialogContent;

  /**
   * Not a separate child: bind fills this field with the same root view it stores in root.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Keeps the views exactly as passed; nothing here checks for null, so callers other than bind
   * must supply found views themselves.
   */
  public BuzzEntryPointPopupDialogDefaultBinding(ConstraintLayout root,
      ImageView buttonPopupDialogClose, CardView cardViewPopupDialogContent,
      AppCompatCheckBox checkDoNotShowToday, ImageOrLottieView imagePopupDialog,
      ConstraintLayout layoutPopupDialogContent, ConstraintLayout layoutRoot) {
    this.root = root;
    this.buttonPopupDialogClose = buttonPopupDialogClose;
    this.cardViewPopupDialogContent = cardViewPopupDialogContent;
    this.checkDoNotShowToday = checkDoNotShowToday;
    this.imagePopupDialog = imagePopupDialog;
    this.layoutPopupDialogContent = layoutPopupDialogContent;
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  public static BuzzEntryPointPopupDialogDefaultBinding bind(@NonNull View view) {
    // Updated before each lookup so that, on failure, it is the id that could not be found and
    // feeds the message below.
    int id;
    // The first null lookup breaks out of this block to the throw, skipping the return; any ids
    // after it are not checked.
    missingId: {
      id = R.id.buttonPopupDialogClose;
      ImageView buttonPopupDialogClose = (ImageView) ViewBindings.findChildViewById(view, id);
      if (buttonPopupDialogClose == null) {
        break missingId;
      }

      id = R.id.cardViewPopupDialogContent;
      CardView cardViewPopupDialogContent = (CardView) ViewBindings.findChildViewById(view, id);
      if (cardViewPopupDialogContent == null) {
        break missingId;
      }

      id = R.id.checkDoNotShowToday;
      AppCompatCheckBox checkDoNotShowToday = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
      if (checkDoNotShowToday == null) {
        break missingId;
      }

      id = R.id.imagePopupDialog;
      ImageOrLottieView imagePopupDialog = (ImageOrLottieView) ViewBindings.findChildViewById(view, id);
      if (imagePopupDialog == null) {
        break missingId;
      }

      id = R.id.layoutPopupDialogContent;
      ConstraintLayout layoutPopupDialogContent = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (layoutPopupDialogContent == null) {
        break missingId;
      }

      // Filled from the root itself, not from a lookup; this cast and the next throw
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout layoutRoot = (ConstraintLayout) view;

      return new BuzzEntryPointPopupDialogDefaultBinding((ConstraintLayout) view, buttonPopupDialogClose,
          cardViewPopupDialogContent, checkDoNotShowToday, imagePopupDialog,
          layoutPopupDialogContent, layoutRoot);
    }
    // Converts the missing id into its full resource name, of the form package:id/name, so the
    // error says which view is absent.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BuzzEntryPointPopupDialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzEntryPointPopupDialogDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout parameters and the inflated root
    // itself is returned; attaching is done below when asked.
    View root = inflater.inflate(R.layout.buzz_entry_point_popup_dialog_default, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true makes this throw a NullPointerException.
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
