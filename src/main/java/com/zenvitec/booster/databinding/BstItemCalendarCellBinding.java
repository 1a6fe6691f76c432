/*
 * Binds one calendar cell layout: a cell container, a day number text, a bottom text and a
 * highlight icon, under a LinearLayout root. The inflate overloads produce the root and call bind.
 * bind resolves the four children in order and builds the instance only when all are present;
 * otherwise it throws a NullPointerException that names the first missing id. The fields are
 * final, so each binding keeps the same four views for as long as it is held.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.booster.R;

/**
 * View binding of bst_item_calendar_cell.xml: the root and every view with an id.
 */
public final class BstItemCalendarCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so the layout can use any view type for this id; callers get only View
   * methods through this field.
   */
  @NonNull
  public final View cellLayout;

  @NonNull
  public final TextView bottomTextView;

  @NonNull
  public final ImageView highlightIconImageView;

  @NonNull
  public final TextView dayTextView;

  private BstItemCalendarCellBinding(@NonNull LinearLayout rootView,
      @NonNull View cellLayout,
      @NonNull TextView bottomTextView,
      @NonNull ImageView highlightIconImageView,
      @NonNull TextView dayTextView) {
    this.rootView = rootView;
    this.cellLayout = cellLayout;
    this.bottomTextView = bottomTextView;
    this.highlightIconImageView = highlightIconImageView;
    this.dayTextView = dayTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstItemCalendarCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the cell root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstItemCalendarCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the cell layout params from the
    // parent.
    View root = inflater.inflate(R.layout.bst_item_calendar_cell, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstItemCalendarCellBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below stores its id first; a null result breaks out with id still naming that
    // view.
    missingId: {
      id = R.id.cellLayout;
      View cellLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellLayout == null) {
        break missingId;
      }

      id = R.id.bottomTextView;
      TextView bottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.highlightIconImageView;
      ImageView highlightIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (highlightIconImageView == null) {
        break missingId;
      }

      id = R.id.dayTextView;
      TextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the root cast fails if bind gets a view that is
      // not a LinearLayout.
      return new BstItemCalendarCellBinding((LinearLayout) rootView, cellLayout, bottomTextView, highlightIconImageView, dayTextView);
    }
    // Example: with cellLayout and bottomTextView present but highlightIconImageView missing, id
    // is R.id.highlightIconImageView and dayTextView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
