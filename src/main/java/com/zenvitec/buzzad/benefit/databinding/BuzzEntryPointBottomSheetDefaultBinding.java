/*
 * Holds typed references to the views of the buzz_entry_point_bottom_sheet_default layout: a close
 * ImageView, a content CardView, an ImageOrLottieView, a do-not-show-today checkbox, and the
 * content and root ConstraintLayouts. inflate builds the view tree from that layout and passes its
 * root to bind, which looks up each required child by id in a fixed order. bind throws a
 * NullPointerException naming the first id it cannot find. Both root and layoutRoot hold the same
 * root view, which getRoot returns.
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

public final class BuzzEntryPointBottomSheetDefaultBinding implements ViewBinding {
  /**
   * The root view of this layout.
   */
  public final ConstraintLayout root;

  @NonNull
  public final ImageView buttonBottomSheetClose;

  @NonNull
  public final CardView cardViewBottomSheetContent;

  @NonNull
  public final AppCompatCheckBox checkDoNotShowToday;

  @NonNull
  public final ImageOrLottieView imageBottomSheet;

  @NonNull
  public final ConstraintLayout layoutBottomSheetContent;

  /**
   * Same object as root: bind casts the view it was passed for both fields instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Stores the views as given, with no null checks; bind is the path that ensures each one was
   * found.
   */
  public BuzzEntryPointBottomSheetDefaultBinding(ConstraintLayout root,
      ImageView buttonBottomSheetClose, CardView cardViewBottomSheetContent,
      AppCompatCheckBox checkDoNotShowToday, ImageOrLottieView imageBottomSheet,
      ConstraintLayout layoutBottomSheetContent, ConstraintLayout layoutRoot) {
    this.root = root;
    this.buttonBottomSheetClose = buttonBottomSheetClose;
    this.cardViewBottomSheetContent = cardViewBottomSheetContent;
    this.checkDoNotShowToday = checkDoNotShowToday;
    this.imageBottomSheet = imageBottomSheet;
    this.layoutBottomSheetContent = layoutBottomSheetContent;
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  public static BuzzEntryPointBottomSheetDefaultBinding bind(@NonNull View view) {
    // Reassigned before every lookup, so when a lookup fails it still holds the id that was not
    // found, and the message below can name that id.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, so the first
    // missing view stops the search and later ids are never checked.
    missingId: {
      id = R.id.buttonBottomSheetClose;
      ImageView buttonBottomSheetClose = (ImageView) ViewBindings.findChildViewById(view, id);
      if (buttonBottomSheetClose == null) {
        break missingId;
      }

      id = R.id.cardViewBottomSheetContent;
      CardView cardViewBottomSheetContent = (CardView) ViewBindings.findChildViewById(view, id);
      if (cardViewBottomSheetContent == null) {
        break missingId;
      }

      id = R.id.checkDoNotShowToday;
      AppCompatCheckBox checkDoNotShowToday = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
      if (checkDoNotShowToday == null) {
        break missingId;
      }

      id = R.id.imageBottomSheet;
      ImageOrLottieView imageBottomSheet = (ImageOrLottieView) ViewBindings.findChildViewById(view, id);
      if (imageBottomSheet == null) {
        break missingId;
      }

      id = R.id.layoutBottomSheetContent;
      ConstraintLayout layoutBottomSheetContent = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (layoutBottomSheetContent == null) {
        break missingId;
      }

      // The root id is not looked up; the root itself fills this field, and this cast and the one
      // below throw ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout layoutRoot = (ConstraintLayout) view;

      return new BuzzEntryPointBottomSheetDefaultBinding((ConstraintLayout) view, buttonBottomSheetClose,
          cardViewBottomSheetContent, checkDoNotShowToday, imageBottomSheet,
          layoutBottomSheetContent, layoutRoot);
    }
    // Turns the failing id into its full resource name, of the form package:id/name, so the
    // exception message says which view is missing.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BuzzEntryPointBottomSheetDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzEntryPointBottomSheetDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout parameters; attaching
    // happens separately below, which keeps the returned view the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.buzz_entry_point_bottom_sheet_default, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws a
      // NullPointerException.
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
